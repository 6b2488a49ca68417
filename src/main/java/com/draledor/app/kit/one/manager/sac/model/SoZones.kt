/*
 * Groups zones into spots, business areas and forbidden areas; only spots may be omitted,
 * defaulting to empty.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoZones(
  val spots: List<SoZone>? = ArrayList(),
  val businessAreas: List<SoZone>,
  val forbiddenAreas: List<SoZone>
)
