/*
 * Carries a required response string, which Gson reads and writes under the JSON key paRes rather
 * than its property name, plus optional merchantData.
 */
package com.draledor.app.kit.one.manager.payment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SoRedirectRequest(
    @SerializedName("paRes")
    val paymentAuthenticationResponse: String,
    val merchantData: String? = null,
) : Serializable
