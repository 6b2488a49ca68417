/*
 * Records one reserved journey with its status, vehicle and pickup location; only the image URL
 * may be null.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

import org.threeten.bp.ZonedDateTime

data class SoJourneyActivity(
        val id: String,
        val reservedAt: ZonedDateTime,
        val journeyStatus: Status,
        val vehicle: SoJourneyVehicle,
        val pickup: LocationInfo,
        val vehicleImageUrl: String?
)
