/*
 * Saved place with an id, a title and map coordinates; the description defaults to null when
 * omitted.
 */
package com.draledor.app.kit.mydriver.model.dto

import com.google.android.gms.maps.model.LatLng

data class MdFavoritePlaceDTO(
  val placeId: String,
  val title: String,
  val description: String? = null,
  val location: LatLng
)
