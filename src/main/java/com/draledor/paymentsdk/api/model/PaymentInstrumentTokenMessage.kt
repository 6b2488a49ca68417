package com.draledor.paymentsdk.api.model

import java.io.Serializable

/**
 * PaymentInstrumentToken primary body params
 *
 * @property expirationMonth Contains the credit card's expiration month
 * @property expirationYear Contains the credit card's expiration year
 * @property cvc Contains the credit card's cvc security code
 * @property cardHolderName Contains the credit card's holder name
 * @property number Contains the credit card's number
 *
 * @constructor Creates PaymentInstrumentTokenMessage with the supplied and necessary information
 */
data class PaymentInstrumentTokenMessage(
        val number: String,
        val expirationMonth: String,
        val expirationYear: String,
        val cvc: String,
        val cardHolderName: String
) : Serializable
