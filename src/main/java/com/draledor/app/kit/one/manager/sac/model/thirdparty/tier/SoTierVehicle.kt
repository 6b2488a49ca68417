/*
 * Holds one third-party vehicle offer with its price, position and a filter flag. Java
 * serialization goes through JSON: writeReplace swaps the vehicle for a SerialForm carrying its
 * Gson text, and readResolve parses it back, so the flag resets on each round trip.
 */
package com.draledor.app.kit.one.manager.sac.model.thirdparty.tier

import com.google.android.gms.maps.model.LatLng
import com.draledor.app.kit.one.manager.SoApiClient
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
     * Transient, so Gson leaves it out of the JSON.
     */
    @Transient
    var appProperties: AppProperties = AppProperties()

    // LatLng is not Serializable: a vehicle is written as its JSON
    private fun writeReplace(): Any = SerialForm(SoApiClient.createGson().toJson(this))

    private class SerialForm(val json: String) : Serializable {
        // Gson may build the object without running field initializers, so appProperties is set
        // here explicitly.
        private fun readResolve(): Any =
            SoApiClient.createGson().fromJson(json, SoTierVehicle::class.java).apply { appProperties = AppProperties() }
    }

    inner class AppProperties : Serializable {
        /**
         * Starts true, so a vehicle counts as matching until filtering clears it.
         */
        var isMatchingFilter: Boolean = true
    }

    data class TierPrice(
        val id: String,
        val unlockFee: PriceUnit,
        val perMinute: PriceUnit
    ) : Serializable

    data class PriceUnit(
        val value: Double,
        val currency: Currency
    ) : Serializable
}
