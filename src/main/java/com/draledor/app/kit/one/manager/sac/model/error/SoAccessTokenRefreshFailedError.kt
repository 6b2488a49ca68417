/*
 * Holds the same fields as SoAccessTokenRefreshFailedAlreadyError, but as a separate class, so
 * callers can tell the two apart by type.
 */
package com.draledor.app.kit.one.manager.sac.model.error

import com.draledor.common.restservice.error.ServerErrorMarker
import java.io.IOException

data class SoAccessTokenRefreshFailedError(
    val statusCode: Int = 0,
    val requestUrl: String
) : IOException(), ServerErrorMarker {

    override fun getHttpStatusCode(): Int = statusCode
}
