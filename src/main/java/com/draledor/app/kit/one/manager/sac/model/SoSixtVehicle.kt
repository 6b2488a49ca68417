/*
 * Models one rental vehicle record: it fills in the SoVehicle properties and adds filter keys, a
 * mutable position and lock state, ignition state, zone ids, range and engine data. Java
 * serialization skips appProperties, and readObject rebuilds it after default deserialization, so
 * a restored vehicle starts with default distance, filter match and vehicle type. The nested enums
 * define those states and the JSON names that Gson maps to manufacturer and transmission keys.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.model.SoLatLng
import java.io.ObjectInputStream
import java.io.Serializable

data class SoSixtVehicle(
        override val id: String,
        override val licensePlate: String,
        var position: SoLatLng,
        override val make: String,
        val filterKeyMake: Manufacturer,
        override val model: String,
        val filterKeyModel: String,
        override val bodyStyle: String,
        override val transmission: String?,
        val filterKeyTransmission: Transmission,
        override val imageUrl: String,
        override val seats: Int,
        override val doors: Int,

        /* may be null */
        override val luggageCapacity: String?,
        override val color: String,
        val filterKeyColor: String,
        override val primaryFuelTank: SoFuelTank,
        override val secondaryFuelTank: SoFuelTank?,
        override val odometer: Double,
        val pickupAddress: SoMapElementAddress,
        val ignitionState: IgnitionState,
        var lockState: LockState,
        override val isKeyless: Boolean,
        val zonesIds: ArrayList<String>,
        val range: Int,
        val enginePower: Int,

        /* can be null */
        val co2Emission: String?,
        val backgroundImageUrl: String?
) : SoVehicle(), Serializable {

    /**
     * Transient, so Java serialization skips it; deserialization runs no constructor, so the field
     * would stay null despite its non-null type without readObject.
     */
    @Transient
    var appProperties: AppProperties = AppProperties()

    /**
     * Called reflectively by Java serialization: it restores the non-transient fields first, then
     * assigns fresh defaults.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        appProperties = AppProperties()
    }

    /**
     * As an inner class, each instance holds a reference to its owning vehicle.
     */
    inner class AppProperties : Serializable {
        /**
         * Starts at -1, a value no measured distance can take.
         */
        var distanceInMeters: Long = -1
        var isMatchingFilter: Boolean = true
        var vehicleType: VehicleType = VehicleType.FREE_FLOATING_VEHICLE
    }

    enum class FilterTag {
        FUEL_LEVEL, PASSENGERS
    }

    enum class VehicleType {
        FREE_FLOATING_VEHICLE, SPOT_VEHICLE
    }

    enum class IgnitionState {
        IGNITION_UNKNOWN, IGNITION_ON, IGNITION_OFF
    }

    enum class LockState {
        LOCK_UNKNOWN, LOCKED, UNLOCKED, LOCK_FAILED, UNLOCK_FAILED, UNKNOWN
    }

    /**
     * Gson reads the SerializedName strings here, for example "Make_AU" becomes MAKE_AUDI;
     * MAKE_UNKNOWN has no annotation, so its constant name is used.
     */
    enum class Manufacturer {
        @SerializedName("Make_MB") MAKE_MB,
        @SerializedName("Make_VW") MAKE_VW,
        @SerializedName("Make_AU") MAKE_AUDI,
        @SerializedName("Make_M2") MAKE_MINI,
        @SerializedName("Make_BM") MAKE_BMW,
        @SerializedName("Make_SK") MAKE_SKODA,
        @SerializedName("Make_RE") MAKE_RENAULT,
        @SerializedName("Make_SE") MAKE_SEAT,
        @SerializedName("Make_FO") MAKE_FORD,
        @SerializedName("Make_HY") MAKE_HYUNDAI,
        MAKE_UNKNOWN
    }

    enum class Transmission {
        @SerializedName("Trans_A") TRANS_A,
        @SerializedName("Trans_M") TRANS_M,
        TRANS_UNKNOWN
    }
}
