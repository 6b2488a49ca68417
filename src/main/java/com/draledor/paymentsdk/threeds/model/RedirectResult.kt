/*
 * Pairs the PaRes and MD values from a finished redirect; Gson keys the first "paRes".
 */
package com.draledor.paymentsdk.threeds.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedirectResult(
    @SerializedName("paRes")
    val paymentAuthenticationResponse: String? = null,
    val merchantData: String? = null
) : Serializable
