/*
 * Immutable vehicle record where id, name and imageUrl may be null; color is optional and defaults
 * to null.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

data class SoJourneyTierVehicle(
  val id: String?,
  val licensePlate: String,
  val name: String?,
  val imageUrl: String?,
  val batteryLevel: Int,
  val maxSpeed: Int,
  val maxAllowedPassengers: Int,
  val color: String? = null
)
