/*
 * Holds the mobile and vehicle access certificates, the vehicle serial and an expiry time. Unlike
 * the other models here, it is not Serializable.
 */
package com.draledor.app.kit.one.manager.rentalactivity.model

import org.threeten.bp.ZonedDateTime

data class SoFastlaneVehicleVirtualKeyResponse(
        val reservationId: String,
        val mobileAccessCertificate: String,
        val vehicleAccessCertificate: String,
        val vehicleSerial: String,
        val validUntil: ZonedDateTime
)
