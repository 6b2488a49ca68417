/*
 * Wraps a redirect's url as a single non-null string.
 */
package com.draledor.app.kit.one.manager.payment.model

import java.io.Serializable

data class SoRedirectResponse(
    val url: String
) : Serializable
