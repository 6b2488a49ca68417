/*
 * Virtual key result: journey id, mobile and vehicle access certificates, vehicle serial and an
 * optional expiry time.
 */
package com.draledor.app.kit.one.manager.sac.model

import org.threeten.bp.ZonedDateTime

data class SoSixtJourneyGetVirtualKeyResponse(
        val journeyId: String,
        val mobileAccessCertificate: String,
        val vehicleAccessCertificate: String,
        val vehicleSerial: String,
        val validUntil: ZonedDateTime?
)
