/*
 * Pairs a fueling session id with a product label; neither may be null.
 */
package com.draledor.app.kit.one.manager.sac.fueling

data class SoFuelingBlockPumpResponse(
        val sessionId: String,
        val productLabel: String
)
