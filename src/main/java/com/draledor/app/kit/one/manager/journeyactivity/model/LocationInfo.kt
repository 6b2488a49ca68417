/*
 * Pairs an address with an optional time, which Gson reads from the JSON key locatedAt.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class LocationInfo(
        val address: LocationAddress,
        @SerializedName("locatedAt")
        val timeInfo: ZonedDateTime?
)
