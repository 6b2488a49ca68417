/*
 * Holds the URL that ThreeDSManager opens through its redirect component.
 */
package com.draledor.paymentsdk.threeds.model

import java.io.Serializable

data class RedirectRequest(val url: String? = null) : Serializable
