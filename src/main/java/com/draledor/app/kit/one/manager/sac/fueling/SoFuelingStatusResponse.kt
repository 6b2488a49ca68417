/*
 * Describes one fueling session's status; every field is a non-null String except referenceId,
 * which may be null.
 */
package com.draledor.app.kit.one.manager.sac.fueling

data class SoFuelingStatusResponse(
        val sessionId: String,
        val vehicleId: String,
        val userId: String,
        val referenceId: String?,
        val brand: String,
        val stationId: String,
        val pump: String,
        val productId: String
)
