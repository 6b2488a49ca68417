/*
 * Serializable single-field response that carries a public key as a string.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoCAPublicKeyResponse(val publicKey: String): Serializable
