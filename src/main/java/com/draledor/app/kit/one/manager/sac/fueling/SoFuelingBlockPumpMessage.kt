/*
 * Carries vehicle, user, station and pump identifiers; only referenceId may be null.
 */
package com.draledor.app.kit.one.manager.sac.fueling

data class SoFuelingBlockPumpMessage(
        val vehicleId: String,
        val userId: String,
        val referenceId: String?,
        val stationId: String,
        val pump: String
)
