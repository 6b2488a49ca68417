/*
 * Gson model of a reverse-geocoding reply: the matched places plus a status code that says whether
 * the list can be trusted.
 */
package com.draledor.common.restservice.googleapi.geocode.model

import com.google.gson.annotations.SerializedName
import com.draledor.common.restservice.googleapi.places.model.PlaceResult

/**
 * The JSON key "results" is read into the places property.
 */
data class AddressForLocationResponse(
    @SerializedName(value = "results") val places: List<PlaceResult>,
    val status: Status
) {
    enum class Status {
        OK,
        ZERO_RESULTS,
        OVER_QUERY_LIMIT,
        REQUEST_DENIED,
        INVALID_REQUEST,
        UNKNOWN_ERROR
    }
}
