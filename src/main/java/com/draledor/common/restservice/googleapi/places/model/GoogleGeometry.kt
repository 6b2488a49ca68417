/*
 * Place geometry, holding only the location as a Maps LatLng.
 */
package com.draledor.common.restservice.googleapi.places.model

import com.google.android.gms.maps.model.LatLng

data class GoogleGeometry(
    val location: LatLng)
