/*
 * Wraps only a session id; as a data class it compares by value.
 */
package com.draledor.app.kit.one.manager.sac.fueling

data class SoFuelingCancelMessage(
        val sessionId: String
)
