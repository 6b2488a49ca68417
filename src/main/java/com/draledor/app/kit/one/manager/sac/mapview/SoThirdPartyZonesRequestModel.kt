/*
 * Describes the bounding box for a third-party zones request by its top-left and bottom-right
 * corners, which Gson writes under tlLat, tlLong, brLat and brLong.
 */
package com.draledor.app.kit.one.manager.sac.mapview

import com.google.gson.annotations.SerializedName

/**
 * None of the four string coordinates is nullable, so every corner must be supplied.
 */
data class SoThirdPartyZonesRequestModel(
    @SerializedName("tlLat")
    val topLeftLatitude: String,

    @SerializedName("tlLong")
    val topLeftLongitude: String,

    @SerializedName("brLat")
    val bottomRightLatitude: String,

    @SerializedName("brLong")
    val bottomRightLongitude: String
)
