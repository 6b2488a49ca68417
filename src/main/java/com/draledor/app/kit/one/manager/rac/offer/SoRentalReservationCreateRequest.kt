/*
 * Builds the call that creates a rental reservation from a chosen offer configuration. The request
 * holds customer, payment, bonus-program, comment, flight and 3-D Secure details. execute packs
 * these into a SoRentalReservationCreateRequestModel and hands it to the endpoint's
 * createRentalReservation, which returns a Retrofit Call for a SoRentalReservation. The nested
 * data classes describe the customer, address, contact, phone, payment and bonus parts, and
 * InvoiceType gives Gson names for its JSON values.
 */
package com.draledor.app.kit.one.manager.rac.offer

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration
import com.draledor.app.kit.one.manager.rac.model.SoRentalReservation
import com.draledor.common.restservice.SxBaseRetrofitRequest
import org.threeten.bp.LocalDate
import retrofit2.Call
import java.io.Serializable

class SoRentalReservationCreateRequest(
    private val configuration: SoRentalOfferConfiguration,
    private val profileId: String?,
    private val referenceFields: List<ReferenceFieldKeyValuePair>?,
    private val bonusProgram: BonusProgram? = null,
    private val customerData: CustomerData,
    private val customerPayment: CustomerPayment? = null,
    private val comment: String? = null,
    private val flightNumber: String? = null,
    private val threeDS: SoPaymentThreeDSRequest? = null
) : SxBaseRetrofitRequest<SoApiEndpoint, SoRentalReservation>() {

    override fun execute(endpoint: SoApiEndpoint): Call<SoRentalReservation> {
        // Only the configuration's id is sent, not the whole configuration. The single customer
        // becomes a one-element list. A null customerPayment gives null paymentMethods rather than
        // an empty list, so a booking without card details sends paymentMethods = null.
        return endpoint.createRentalReservation(
            SoRentalReservationCreateRequestModel(
                configurationId = configuration.configurationId,
                profileId = profileId,
                referenceFields = referenceFields,
                bonusProgram = bonusProgram,
                flightNumber = flightNumber,
                comment = comment,
                customerData = listOf(customerData),
                paymentMethods = customerPayment?.let { listOf(customerPayment) },
                threeDS = threeDS
            )
        )
    }


    /**
     * By default the terms count as accepted and confirmationEmails is an empty list. birthday and
     * salutation have no default, so every caller must pass them, though birthday may be null.
     */
    data class CustomerData(
        val birthday: LocalDate?,
        val confirmationEmails: List<String>? = emptyList(),
        val contact: CustomerContact? = null,
        val firstName: String? = null,
        val isTermsAccepted: Boolean? = true,
        val lastName: String? = null,
        val offerId: String? = null,
        val telephoneCountryCode: String? = null,
        val telephoneNumber: String? = null,
        val address: CustomerAddress? = null,
        val salutation: Int
    ) : Serializable

    data class CustomerAddress(
        val street: String? = null,
        val number: String? = null,
        val zipCode: String? = null,
        val city: String? = null,
        val countryCode: String? = null,
        val state: String? = null
    ) : Serializable

    data class CustomerContact(
        val mobile: PhoneNumber? = null,
        val telephone: PhoneNumber? = null,
        val email: String? = null
    ) : Serializable

    data class PhoneNumber(
            val countryCode: String,
            val number: String
    ) : Serializable

    /**
     * Built with no arguments, a payment bills to the MAIN invoice and has no card number or
     * expiry date.
     */
    data class CustomerPayment(
        val invoiceType: InvoiceType? = InvoiceType.MAIN,
        val cardNumber: String? = null,
        val expiryDate: String? = null
    ) : Serializable

    data class BonusProgram(
            val id: String,
            val number: String
    ) : Serializable


    /**
     * Gson writes these constants as lowercase main and secondary, not as their Kotlin names.
     */
    enum class InvoiceType{
        @SerializedName("main") MAIN,
        @SerializedName("secondary") SECONDARY
    }


}
