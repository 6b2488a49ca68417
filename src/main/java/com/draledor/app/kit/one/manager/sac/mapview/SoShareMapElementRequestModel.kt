package com.draledor.app.kit.one.manager.sac.mapview

import com.google.gson.annotations.SerializedName

/**
 * Request parameters for fetching share map elements within a bounding box.
 *
 * @param profileId     Id of the selected profile, or null if none is given.
 *
 * @param includeFuelStations   Whether fuel stations are requested as well.
 */
data class SoShareMapElementRequestModel(
    @SerializedName("tlLat")
    val topLeftLatitude: String,

    @SerializedName("tlLong")
    val topLeftLongitude: String,

    @SerializedName("brLat")
    val bottomRightLatitude: String,

    @SerializedName("brLong")
    val bottomRightLongitude: String,

    val profileId: String?,

    val includeFuelStations: Boolean
)
