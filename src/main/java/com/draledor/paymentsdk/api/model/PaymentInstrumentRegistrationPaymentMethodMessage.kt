/*
 * Wraps a registration message under the payment_method key, next to a 3ds block.
 */
package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName

data class PaymentInstrumentRegistrationPaymentMethodMessage @JvmOverloads constructor(
  @SerializedName("payment_method") val message: PaymentInstrumentRegistrationMessage,
  @SerializedName("3ds") val threeDS: ThreeDS? = ThreeDS("android")
)
