/*
 * Card details sent for registration, including the full pan and security code. Gson renames
 * fields to snake_case keys, and expirationDate to expiration.
 */
package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentInstrumentRegistrationMessage(
  val pan: String,
  val brand: Brand,
  @SerializedName("security_code") val securityCode: String,
  @SerializedName("expiration") val expirationDate: ExpirationDate,
  @SerializedName("card_owner") val cardOwner: CardOwner
) : Serializable
