/*
 * Gson model of one place autocomplete suggestion: its place id, full description text, the spans
 * of that text that matched the query, the terms it splits into, and its place types. The nested
 * enum maps the API's snake_case type strings to constants, and GoogleAddressComponent uses it
 * too.
 */
package com.draledor.common.restservice.googleapi.places.model

import com.google.gson.annotations.SerializedName

data class PlaceAutocompletePrediction(
        @SerializedName("place_id") val id: String,
        val description: String,
        @SerializedName("matched_substrings") val matchedSubstrings: List<MatchedSubstring>,
        val terms: List<Term>,
        val types: List<Type>
) {
    /**
     * Each constant is read from and written as the string in its SerializedName, so POI
     * corresponds to "point_of_interest".
     */
    enum class Type constructor() {
        @SerializedName("route")
        ROUTE,
        @SerializedName("locality")
        LOCALITY,
        @SerializedName("sublocality")
        SUBLOCALITY,
        @SerializedName("political")
        POLITICAL,
        @SerializedName("country")
        COUNTRY,
        @SerializedName("postal_code")
        POSTAL_CODE,
        @SerializedName("point_of_interest")
        POI,
        @SerializedName("establishment")
        ESTABLISHMENT,
        @SerializedName("administrative_area_level_1")
        ADMINISTRATIVE_AREA_1,
        @SerializedName("administrative_area_level_2")
        ADMINISTRATIVE_AREA_2,
        @SerializedName("administrative_area_level_3")
        ADMINISTRATIVE_AREA_3,
        @SerializedName("street_number")
        STREET_NUMBER
    }

    /**
     * A matched span of the description; offset 0 with length 3 covers its first three characters.
     */
    data class MatchedSubstring(val length: Int, val offset: Int = 0)

    /**
     * A piece of the description and the position where it starts.
     */
    data class Term(val offset: Int, val value: String)
}
