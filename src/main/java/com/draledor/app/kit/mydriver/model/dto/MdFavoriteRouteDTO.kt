/*
 * Named route that pairs an origin and a destination favorite place, marked Serializable.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdFavoriteRouteDTO(
  val title: String,
  val originPlace: MdFavoritePlaceDTO,
  val destinationPlace: MdFavoritePlaceDTO
) : Serializable
