package com.draledor.common.restservice.googleapi.routing.model

import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.SerializedName

data class GoogleRoute(
        val bounds: LatLngBounds,
        val legs: List<GoogleLeg>,
        @SerializedName("overview_polyline") val overviewPolyLine: GoogleEncodedPolyline) {

    // Named like the travel modes of the Google API so that they parse directly
    enum class Mode {
        WALKING,    // Specifies calculating directions for walking.
        DRIVING     // Specifies calculating directions for driving.
    }
}
