/*
 * Saved place with a place id, title, optional description and LatLng position; id defaults to
 * empty.
 */
package com.draledor.app.kit.mydriver.model

import com.google.android.gms.maps.model.LatLng

data class MdFavoritePlace(
    val id: String = "",
    val placeId: String,
    val title: String,
    val description: String? = null,
    val location: LatLng
)
