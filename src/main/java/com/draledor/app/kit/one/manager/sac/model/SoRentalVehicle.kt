package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  Rental vehicle, an extended version of SoVehicle
 */

data class SoRentalVehicle(override val id: String,
                           override val licensePlate: String,
                           override val make: String,
                           override val model:String,

                           @SerializedName(value = "internalNumber", alternate = ["internalId"])
                           val internalNumber: Long = 0,
                           val horsepower: Int = 0,
                           val acrissCode: String = "",
                           val tireType: String = "",
                           override val bodyStyle: String = "",
                           override val transmission: String?,
                           override val primaryFuelTank: SoFuelTank?,
                           override val secondaryFuelTank: SoFuelTank?,
                           override val imageUrl: String,
                           override val seats: Int = 0,
                           override val doors: Int = 0,
                           override val luggageCapacity: String? = "",
                           override val color: String = "",
                           override val odometer: Double = 0.0,
                           override val isKeyless: Boolean = false,

                           val parkingSpace: String? = null,


                           val hasGPS: Boolean = false,
                           val hasAC: Boolean = false,
                           val hasBluetooth : Boolean = false,
                           val hasWinterTires: Boolean = false) : SoVehicle(), Serializable
