/*
 * Input to ThreeDSManager.handleAction: type picks the flow, which token or redirect then feeds.
 */
package com.draledor.paymentsdk.threeds.model

import java.io.Serializable

data class ThreeDSRequest(
    val type: ThreeDSType,
    val token: String? = null,
    val redirect: RedirectRequest? = null,
    val data: Any? = null
) : Serializable
