/*
 * Holds the three required string ids (vehicle, profile and pricing) needed to start a tier
 * journey.
 */
package com.draledor.app.kit.one.manager.sac.journey.tier

data class SoTierJourneyStartRequestModel(
    val vehicleId: String,
    val profileId: String,
    val pricingId: String
)
