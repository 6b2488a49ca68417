/*
 * Holds the full details of one rental offer in a Serializable data class that groups prices,
 * charges, payment, images and headlines. Vehicle group info, billing sections and required fields
 * are var, so they can be reassigned after construction.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class SoRentalOfferDetails(
    val id: String,
    val onRequest: Boolean,
    val description: String,
    var vehicleGroupInfo: SoVehicleGroupInfo,
    val acrissCode: String,
    val prices: SoRentalOffer.Prices,
    val includedCharges: List<SoRentalOffer.IncludedCharge>?,
    val chargeSummary: List<SoRentalOffer.ChargeSummary>?,
    val additionalCharges: List<SoAdditionalCharge>?,
    val payment: SoRentalOffer.Payment,
    var billingSections: List<SoRentalOffer.BillingSection>,
    val images: SoRentalOffer.VehicleFleetImage?,
    val splashImages: List<SplashImageUrl>?,
    val vehicleType: SoRentalOffer.VehicleType,
    val headlines: SoRentalOffer.Headlines,
    var requiredFields: List<SoRentalOffer.RequiredField>
) : Serializable {
}
