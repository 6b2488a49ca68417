/*
 * One named part of an address, in long and short form.
 */
package com.draledor.common.restservice.googleapi.places.model

import com.google.gson.annotations.SerializedName

/**
 * Types reuse the autocomplete prediction's enum, so both models share one type vocabulary.
 */
data class GoogleAddressComponent(
    @SerializedName("long_name") val longName: String,
    @SerializedName("short_name") val shortName: String,
    val types: List<PlaceAutocompletePrediction.Type>
)
