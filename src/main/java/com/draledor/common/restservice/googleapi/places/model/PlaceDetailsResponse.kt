/*
 * Models a place-details reply as one place result paired with a single status value from a fixed
 * set of outcomes.
 */
package com.draledor.common.restservice.googleapi.places.model

data class PlaceDetailsResponse(
        val result: PlaceResult,
        val status: Status) {

    enum class Status {
        OK,
        ZERO_RESULTS,
        UNKNOWN_ERROR,
        OVER_QUERY_LIMIT,
        REQUEST_DENIED,
        INVALID_REQUEST,
        NOT_FOUND
    }
}
