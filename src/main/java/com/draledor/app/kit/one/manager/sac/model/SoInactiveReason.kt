/*
 * Serializable reason record whose id may be null and whose description defaults to null.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoInactiveReason(
    val id: ReasonCode?,
    val description: String? = null,
    val title: String
) : Serializable
