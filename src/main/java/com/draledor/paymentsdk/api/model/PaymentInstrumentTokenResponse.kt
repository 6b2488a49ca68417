package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * PaymentInstrumentToken primary responding params
 *
 * @property successful Contains a information info if a credit card could be checked for validity
 * @property errorMessage Contains the information about the how and why a credit card check failed
 * @property token Contains element of [PaymentInstrumentTokenResponse] object
 * @property expirationMonth Contains element of [PaymentInstrumentTokenResponse] object
 * @property expirationYear Contains element of [PaymentInstrumentTokenResponse] object
 * @property cardHolderName Contains element of [PaymentInstrumentTokenResponse] object
 * @property cvc Contains element of [PaymentInstrumentTokenResponse] object
 *
 * @constructor Creates PaymentInstrumentTokenResponse with the supplied and necessary information
 */
data class PaymentInstrumentTokenResponse(
        @SerializedName("Result")
        val successful: Boolean,
        @SerializedName("Token")
        val token: String?,
        @SerializedName("ErrorMessage")
        val errorMessage: String?,
        @SerializedName("ExpirationMonth")
        val expirationMonth: String,
        @SerializedName("ExpirationYear")
        val expirationYear: String,
        @SerializedName("CardholderName")
        val cardHolderName: String,
        val cvc: String?
) : Serializable
