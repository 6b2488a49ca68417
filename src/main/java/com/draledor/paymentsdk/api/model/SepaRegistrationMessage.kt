package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Message object of a SEPA direct debit registration
 *
 * @property iban Contains IBAN for which the authorization for the DirectDebit is requested
 * @property brand Contains the identifier for DirectDebit_SR payment option
 * @property bic Contains BIC for the bank account for which the authorization for the DirectDebit is requested
 * @property cardOwner Contains the owner of the bank account
 *
 * @constructor Creates SepaRegistrationMessage with the supplied and necessary information
 */
data class SepaRegistrationMessage(
        val iban: String,
        val bic: String?,
        @SerializedName("card_owner")
        val cardOwner: CardOwner
) : Serializable {
    /**
     * Fixed for every instance and not a constructor parameter, so callers cannot change it; Gson
     * still writes it as the brand field, while equals ignores it.
     */
    val brand = "DIRECTDEBIT_SR"
}
