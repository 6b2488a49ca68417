/*
 * Immutable vehicle record holding identity, specs, battery, pricing and map position, plus a
 * mutable filter flag kept outside the serialized form.
 */
package com.draledor.app.kit.one.manager.sac.model.thirdparty.tier

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.util.Currency

data class SoTierVehicle(
    val id: String,
    val name: String,
    val code: String,
    val provider: String,
    val imageUrl: String,
    val backgroundImageUrl: String,
    val range: Int,
    val batteryPercentage: Int,
    val maxSpeed: Int,
    val price: TierPrice,
    val color: String,
    val maxAllowedPassengers: Int,
    val includedItems: List<String>,
    val position: LatLng // latitude and longitude
) : Serializable {

    /**
     * Marked transient, so the filter flag is not written when the vehicle is serialized.
     */
    @Transient
    var appProperties: AppProperties = AppProperties()

    inner class AppProperties : Serializable {
        // Starts true, so a vehicle counts as matching until code sets it false.
        var isMatchingFilter: Boolean = true
    }

    data class TierPrice(
        val id: String,
        val unlockFee: PriceUnit,
        val perMinute: PriceUnit
    ) : Serializable

    /**
     * Each price carries its own currency.
     */
    data class PriceUnit(
        val value: Double,
        val currency: Currency
    ) : Serializable
}
