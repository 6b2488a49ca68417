package com.draledor.common.restservice.googleapi.routing.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * Single subroute, in this level there is only one mode (e.g. walking, driving)
 */

data class GoogleStep(
        val distance: TextValuePair<String, Int>,
        val duration: TextValuePair<String, Int>,
        val polyline: GoogleEncodedPolyline,
        @SerializedName("travel_mode") val travelMode: GoogleRoute.Mode,
        @SerializedName("start_location") val startLocation: LatLng,
        @SerializedName("end_location") val endLocation: LatLng)
