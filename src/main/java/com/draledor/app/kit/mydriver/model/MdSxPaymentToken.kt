/*
 * Holds a stored payment card token with its brand, type, holder and expiry. Gson reads the expiry
 * month and year from snake_case JSON keys.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MdSxPaymentToken(
    val token: String,
    val brand: String,
    val type: String,
    val holderName: String,
    @SerializedName("token_expiration_date_month") val tokenExpirationDateMonth: Int,
    @SerializedName("token_expiration_date_year") val tokenExpirationDateYear: Int
) : Serializable
