/*
 * Pairs a reservation ID with a device serial for a virtual-key request.
 */
package com.draledor.app.kit.one.manager.rentalactivity.model

import java.io.Serializable

data class SoFastlaneVehicleVirtualKeyMessage(
        val reservationId: String,
        val deviceSerial: String
) : Serializable
