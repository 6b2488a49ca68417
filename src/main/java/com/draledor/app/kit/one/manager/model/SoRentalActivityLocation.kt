/*
 * Holds a location's id, type, address and coordinates and supports Java serialization. Gson maps
 * the JSON type strings "Station" and "DelCol" onto LocationType.
 */
package com.draledor.app.kit.one.manager.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SoRentalActivityLocation(
    val id: String,
    val type: LocationType,
    val name: String,
    val address: String,
    val countryCode: String,
    val latitude: Double,
    val longitude: Double
) : Serializable {

    enum class LocationType : Serializable {
        @SerializedName("Station")
        STATION,
        @SerializedName("DelCol")
        DELIVERY_COLLECTION
    }
}
