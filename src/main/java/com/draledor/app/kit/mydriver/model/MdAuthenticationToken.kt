/*
 * Wraps an authentication hash string; Serializable so it can be written to object streams.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdAuthenticationToken(
        val hash: String
) : Serializable
