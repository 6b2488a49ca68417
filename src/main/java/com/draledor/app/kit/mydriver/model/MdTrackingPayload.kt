/*
 * Carries optional device make, model, app version and OS version, each defaulting to null.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdTrackingPayload(
    val make: String? = null,
    val model: String? = null,
    val appVersion: String? = null,
    val osVersion: String? = null
) : Serializable
