/*
 * Outcome given to listeners: flowResult for 3DS2 flows, redirect for the redirect flow.
 */
package com.draledor.paymentsdk.threeds.model

import java.io.Serializable

data class ThreeDSResult(
    val type: ThreeDSType,
    val flowResult: String? = null,
    val redirect: RedirectResult? = null,
    val data: Any? = null
) : Serializable
