/*
 * Flight lookup reply that carries a request id and a list of trips, which may be null.
 */
package com.draledor.app.kit.mydriver.model.dto

import com.draledor.app.kit.mydriver.model.MdFlightInfo

data class MdFlightInfoResponseDTO(
  val requestId: String,
  val trips: List<MdFlightInfo>?
)
