/*
 * Identifies an unlock request by its reservation ID alone.
 */
package com.draledor.app.kit.one.manager.rentalactivity.model

import java.io.Serializable

data class SoFastlaneVehicleUnlockMessage(
        val reservationId: String
) : Serializable
