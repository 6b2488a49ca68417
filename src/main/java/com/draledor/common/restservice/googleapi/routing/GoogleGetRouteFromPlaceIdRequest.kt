/*
 * Requests a route between two places identified by place IDs rather than coordinates. Each ID is
 * sent as a place_id:-prefixed string in the origin and destination slots of getRoute, alongside
 * metric units, the lowercased mode, the language and the key. onResponse records the two
 * requested IDs, not coordinates, on the returned route list.
 */
package com.draledor.common.restservice.googleapi.routing

import com.draledor.common.restservice.SxBaseRetrofitRequest
import com.draledor.common.restservice.googleapi.GoogleApiEndpoint
import com.draledor.common.restservice.googleapi.routing.model.GoogleRoute
import com.draledor.common.restservice.googleapi.routing.model.GoogleRouteList
import retrofit2.Call
import retrofit2.Response

class GoogleGetRouteFromPlaceIdRequest(
        private val originPlaceId: String,
        private val destinationPlaceId: String,
        private val mode: GoogleRoute.Mode,
        private val language: String,
        private val apiKey: String) : SxBaseRetrofitRequest<GoogleApiEndpoint, GoogleRouteList>() {


    private fun getModeParamValue() = mode.toString().toLowerCase()
    /**
     * For example, the ID abc becomes place_id:abc.
     */
    private fun getPlaceIDParamValue(placeID: String) = "place_id:${placeID}"

    override fun execute(endpoint: GoogleApiEndpoint): Call<GoogleRouteList> {
        return endpoint.getRoute(getPlaceIDParamValue(originPlaceId), getPlaceIDParamValue(destinationPlaceId), "metric", getModeParamValue(), language, apiKey)
    }

    override fun onResponse(response: Response<GoogleRouteList>){
        response.body()?.let {
            it.requestedOriginPlaceId = originPlaceId
            it.requestedDestinationPlaceId = destinationPlaceId
        }
    }

}
