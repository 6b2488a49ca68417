/*
 * Holds a user account with profiles, contact details, identity documents and payment instruments,
 * read from JSON by Gson and storable with Java serialization. The nested classes carry the phone
 * number, passport, email suggestions and app-side state. AppProperties is transient, so
 * readObject rebuilds it after deserialization.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument
import java.io.ObjectInputStream
import java.io.Serializable
import org.threeten.bp.LocalDate

data class SoUser(
    var userId: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: LocalDate? = null,
    var emailAddress: String? = null,
    var homeAddress: SoUserAddress? = null,
    var paymentInstruments: MutableList<SoPaymentInstrument>? = null,
    var profiles: MutableList<SoProfile>,
    var driversLicense: SoDriversLicense? = null,
    var passport: SoPassport? = null,
    var setAccountEmailAddressRequired: Boolean = false,
    var emailAddressConfirmed: Boolean = false,
    var emailAddressSuggestions: MutableList<EmailSuggestions>? = null,
    var profileEmailAddresses: MutableList<String>? = null,
    var phoneNumber: PhoneNumber? = null,
    @SerializedName("selectedProfile") var selectedProfileId: String?
) : Serializable {

    /**
     * Being transient, this field is skipped by Java serialization and by Gson's default settings.
     */
    @Transient
    var appProperties = AppProperties()

    /**
     * Java deserialization does not run field initializers, so appProperties would be null if it
     * were not reassigned here.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        appProperties = AppProperties()
    }

    data class EmailSuggestions(val value: String) : Serializable

    class AppProperties : Serializable {
        /**
         * This value starts empty and is not persisted, because its holder is transient.
         */
        var selectedProfileId = ""
    }

    data class PhoneNumber(
        var countryCode : String,
        var nationalNumber : String
    ) : Serializable

    data class SoPassport(
            var issuingCountry: String,
            val passportNumber: String,
            var issueDate: LocalDate? = null,
            var expirationDate: LocalDate? = null,
            val issuingAuthority: String? = null
    ) : Serializable
}
