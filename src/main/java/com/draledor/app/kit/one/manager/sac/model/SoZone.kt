/*
 * Holds a zone's id, name and geometry; type defaults to UNKNOWN, indoor status to null.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoZone(
  var id: String,
  var name: String,
  var geojson: SoGeoData,
  val type: SoZoneType? = SoZoneType.UNKNOWN,
  var isSpotIndoor: Boolean? = null
)
