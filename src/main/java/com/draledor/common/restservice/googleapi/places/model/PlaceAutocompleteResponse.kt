/*
 * Gson model of an autocomplete reply: the list of predictions plus the status of the request.
 */
package com.draledor.common.restservice.googleapi.places.model

data class PlaceAutocompleteResponse(
    val predictions: List<PlaceAutocompletePrediction>,
    var status: Status) {

    enum class Status {
        OK,
        ZERO_RESULTS,
        OVER_QUERY_LIMIT,
        REQUEST_DENIED,
        INVALID_REQUEST
    }
}
