/*
 * An IOException that wraps a required cause and records the request URL involved.
 */
package com.draledor.app.kit.one.manager.sac.model.error

import java.io.IOException

data class SoUnreachableHostError(
    override val cause: Throwable,
    val requestUrl: String
) : IOException(cause)
