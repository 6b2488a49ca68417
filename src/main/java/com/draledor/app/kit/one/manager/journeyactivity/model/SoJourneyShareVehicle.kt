/*
 * Describes a shared journey's vehicle as a basic part and an exterior part. SerializedName maps
 * the JSON keys vehicleId, ps and paintColorBase onto id, hp and color.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SoJourneyShareVehicle(
    @SerializedName("vehicleId")
    val id: String?,
    val basic: Basic,
    val exterior: Exterior
) {

    data class Basic(
        val make: String,
        val model: String,
        val bodyType: String? = null,
        val licensePlate: String,
        val seatingCapacity: String,
        val numberOfDoors: String,
        val co2: Int?,
        @SerializedName("ps")
        val hp: Int,
        val co2Unit: String?,
        val transmissionType: String,
        val fuelType: String
    ): Serializable {

        /**
         * Computed on each read by joining make and model with one space, so make "X" and model
         * "Y" give "X Y".
         */
        val vehicleTitle: String
            get() = "$make $model"
    }

    data class Exterior(
        @SerializedName("paintColorBase")
        val color: String? = null,
        val imageUrl: String
    ): Serializable
}
