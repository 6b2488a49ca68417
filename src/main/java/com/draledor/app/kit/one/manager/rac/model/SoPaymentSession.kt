/*
 * Holds a payment session token, which Gson reads from the JSON field sessionToken.
 */
package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName

data class SoPaymentSession(
    @SerializedName("sessionToken")
    val paymentSession: String
)
