/*
 * Requests a route between two coordinates: execute formats each LatLng through LatLngUtils and
 * passes it to the endpoint's getRoute, with metric units, the lowercased mode, the language and
 * the key in that order. When the reply arrives, onResponse writes the requested origin and
 * destination onto the returned route list, so callers can match the result to the points they
 * asked for.
 */
package com.draledor.common.restservice.googleapi.routing

import com.google.android.gms.maps.model.LatLng
import com.draledor.common.restservice.SxBaseRetrofitRequest
import com.draledor.common.restservice.googleapi.GoogleApiEndpoint
import com.draledor.common.restservice.googleapi.routing.model.GoogleRoute
import com.draledor.common.restservice.googleapi.routing.model.GoogleRouteList
import retrofit2.Call
import retrofit2.Response
import unnamed.LatLngUtils

class GoogleGetRouteFromLatLngRequest(
        private val origin: LatLng,
        private val destination: LatLng,
        private val mode: GoogleRoute.Mode,
        private val language: String,
        private val apiKey: String) : SxBaseRetrofitRequest<GoogleApiEndpoint, GoogleRouteList>() {

    private fun getModeValue() = mode.toString().toLowerCase()
    /**
     * Latitude and longitude are narrowed from Double to Float before formatting, so any precision
     * beyond Float is dropped.
     */
    private fun getStringValueForLocation(lng: LatLng): String = LatLngUtils.getStringValue(lng.latitude.toFloat(), lng.longitude.toFloat())

    override fun execute(endpoint: GoogleApiEndpoint): Call<GoogleRouteList> {
        return endpoint.getRoute(
                getStringValueForLocation(origin),
                getStringValueForLocation(destination),
                "metric",
                getModeValue(),
                language,
                apiKey)
    }

    override fun onResponse(response: Response<GoogleRouteList>) {
        // A null body, as Retrofit gives for unsuccessful replies, is skipped and nothing is
        // recorded.
        response.body()?.let {
            it.requestedOriginLatLng = origin
            it.requestedDestinationLatLng = destination
        }
    }
}
