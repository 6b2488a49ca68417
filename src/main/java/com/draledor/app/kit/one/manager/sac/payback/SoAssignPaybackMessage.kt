/*
 * Carries one code string as the payload of a payback assignment message.
 */
package com.draledor.app.kit.one.manager.sac.payback

data class SoAssignPaybackMessage(
    val code: String
)
