/*
 * Serializable coordinate pair that converts both ways with the Google Maps LatLng; the getter
 * builds a new LatLng on each access.
 */
package com.draledor.app.kit.one.manager.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class SoLatLng(
    val latitude: Double,
    val longitude: Double
) : Serializable {
    val asGoogleLatLng: LatLng
        get() = LatLng(latitude, longitude)

    constructor(latLng: LatLng): this(latitude = latLng.latitude, longitude = latLng.longitude)
}
