/*
 * Holds one rental offer as a serializable list entry built from nested SoRentalOffer and
 * SoVehicleGroupInfo values, plus a client-side filter flag.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable
import kotlin.jvm.Transient

data class SoRentalOfferListItem(
    val id: String,
    val status: SoRentalOffer.Status = SoRentalOffer.Status.AVAILABLE,
    val description: String,
    val unlimited: Boolean,
    val acrissCode: String,
    val mileageInfo: SoRentalOffer.MileageInfo? = null,
    var vehicleGroupInfo: SoVehicleGroupInfo,
    val prices: SoRentalOffer.Prices? = null,
    val images: SoRentalOffer.VehicleFleetImage?,
    val sortIndexes: SoRentalOffer.SortIndexes? = null,
    val headlines: SoRentalOffer.Headlines
) : Serializable {

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * serialization.
     */
    @Transient
    var appProperties: AppProperties = AppProperties()

    /**
     * Read on every access, so it follows any reassignment of the mutable vehicleGroupInfo.
     */
    val offerDriverRequirements: SoVehicleGroupInfo.DriverRequirements?
        get() = vehicleGroupInfo.driverRequirements

    class AppProperties : Serializable {
        var isMatchingFilter: Boolean = true
    }
}
