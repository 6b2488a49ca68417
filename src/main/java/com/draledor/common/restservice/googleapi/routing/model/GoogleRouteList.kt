package com.draledor.common.restservice.googleapi.routing.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * Holding a list of several possible routes between the given origin and destination
 */
data class GoogleRouteList(@SerializedName("routes") val items: List<GoogleRoute>, val status: String) {

    /** The requested origin and destination, stored alongside the routes */
    var requestedDestinationLatLng : LatLng? = null
    /**
     * These sit outside the constructor, so equals, hashCode, copy and toString ignore them.
     */
    var requestedDestinationPlaceId : String? = null
    var requestedOriginLatLng : LatLng? = null
    var requestedOriginPlaceId : String? = null
}
