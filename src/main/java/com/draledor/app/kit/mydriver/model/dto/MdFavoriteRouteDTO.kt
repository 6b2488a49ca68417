package com.draledor.app.kit.mydriver.model.dto

import com.google.gson.Gson
import java.io.Serializable

data class MdFavoriteRouteDTO(
  val title: String,
  val originPlace: MdFavoritePlaceDTO,
  val destinationPlace: MdFavoritePlaceDTO
) : Serializable {

  // Neither the places nor their LatLng are Serializable: a route is written as its JSON
  private fun writeReplace(): Any = SerialForm(Gson().toJson(this))

  private class SerialForm(val json: String) : Serializable {
    private fun readResolve(): Any = Gson().fromJson(json, MdFavoriteRouteDTO::class.java)
  }
}
