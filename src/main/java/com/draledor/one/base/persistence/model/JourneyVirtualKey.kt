/*
 * Holds mobile and vehicle access certificates for a vehicle serial and journey id, with nullable
 * zoned expiry.
 */
package com.draledor.one.base.persistence.model

import org.threeten.bp.ZonedDateTime

data class JourneyVirtualKey(
    val mobileAccessCertificate: String,
    val vehicleAccessCertificate: String,
    val vehicleSerialNumber: String,
    val journeyId: String,
    val validUntil: ZonedDateTime?
)
