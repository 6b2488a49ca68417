/*
 * Pairs a vehicle with a reassignable quote, null by default, as an SoMapElement.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoVehicleQuote (
  val vehicle: SoSixtVehicle,
  var quote: SoQuote? = null
) : SoMapElement()
