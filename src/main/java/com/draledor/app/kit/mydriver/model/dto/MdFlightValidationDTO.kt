/*
 * Flight validation request with a flight code and a date given as separate year, month and day
 * ints; Gson writes the id as request_id, and it is a fresh random UUID unless one is passed.
 */
package com.draledor.app.kit.mydriver.model.dto

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class MdFlightValidationDTO(
  @SerializedName("request_id")
  val requestId: String = UUID.randomUUID().toString(),
  val flight: String,
  val date: Date
) {
  data class Date(
    val year: Int,
    val month: Int,
    val day: Int
  )
}
