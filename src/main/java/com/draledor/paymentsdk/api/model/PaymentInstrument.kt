/*
 * Stored card returned after registration, carrying bin, brand, last3 and a nullable token instead
 * of the full number and security code.
 */
package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentInstrument(
  val bin: String,
  val brand: Brand,
  @SerializedName("expiration") val expirationDate: ExpirationDate,
  val last3: String,
  val token: String?,
  val cardOwner: CardOwner
) : Serializable
