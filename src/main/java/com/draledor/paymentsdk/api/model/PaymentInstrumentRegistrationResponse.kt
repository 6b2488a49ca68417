/*
 * Registration reply whose payment_method JSON object Gson maps onto a PaymentInstrument.
 */
package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentInstrumentRegistrationResponse(
  @SerializedName("payment_method") val paymentInstrument: PaymentInstrument
) : Serializable
