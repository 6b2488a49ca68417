/*
 * Serializable record pairing mobile and vehicle access certificates with a vehicle serial,
 * reservation id and Long expiry.
 */
package com.draledor.one.base.persistence.model

import java.io.Serializable

data class FastlaneVehicleVirtualKey(
    val mobileAccessCertificate: String,
    val vehicleAccessCertificate: String,
    val vehicleSerialNumber: String,
    val reservationId: String,
    val validUntil: Long
) : Serializable
