/*
 * Result types with Gson names for a geocoding request.
 */
package com.draledor.common.restservice.googleapi.geocode.model

import com.google.gson.annotations.SerializedName

enum class PlaceResultType constructor() {
    @SerializedName("street_address")
    STREET_ADDRESS,
    @SerializedName("route")
    ROUTE;

    /**
     * Lowercased enum name, for example STREET_ADDRESS becomes "street_address", matching each
     * serialized name.
     */
    val apiName: String = name.toLowerCase()
}
