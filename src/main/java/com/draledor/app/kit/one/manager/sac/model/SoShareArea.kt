/*
 * Holds one sharing area with its identifier, name, geographic shape data and the providers
 * offered there.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import java.io.Serializable

data class SoShareArea(
    val id: String,
    val name: String,
    val geojson: SoGeoData,
    val providers: List<ShareProvider>
) : Serializable {
    /**
     * Assigned after construction; reading bounds or center before that throws, and neither field
     * takes part in the generated equals, hashCode, toString or copy.
     */
    lateinit var bounds: LatLngBounds
    lateinit var center: LatLng
}
