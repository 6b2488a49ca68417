/*
 * Wraps two optional vehicle kinds and takes the image and title from the tier vehicle when its id
 * is non-empty, otherwise from the share vehicle.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

data class SoJourneyVehicle(
  val shareVehicle: SoJourneyShareVehicle?,
  val tierVehicle: SoJourneyTierVehicle?
) {
  val imageUrl
    get() = if (isTierVehicle) {
      tierVehicle?.imageUrl
    } else {
      shareVehicle?.exterior?.imageUrl
    }

  /**
   * A missing name still leaves the separating space, e.g. name null and plate "AB1" give " AB1".
   */
  val title: String
    get() = if (isTierVehicle) {
      "${tierVehicle?.name ?: ""} ${tierVehicle?.licensePlate}"
    } else {
      "${shareVehicle?.basic?.make ?: ""} ${shareVehicle?.basic?.model ?: ""}"
    }

  val isShareVehicle: Boolean
    get() = (shareVehicle?.id?.length ?: 0) > 0

  val isTierVehicle: Boolean
    get() = (tierVehicle?.id?.length ?: 0) > 0
}
