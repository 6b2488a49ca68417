/*
 * Pairs a reservation ID with a vehicle ID held as a Long.
 */
package com.draledor.app.kit.one.manager.rentalactivity.model

import java.io.Serializable

data class SoFastlaneVehicleReserveMessage(
        val reservationId: String,
        val vehicleId: Long
) : Serializable
