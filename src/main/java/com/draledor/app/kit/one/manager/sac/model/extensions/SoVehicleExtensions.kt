/*
 * Derives display text and flags from vehicle and fuel tank models: a rounded-up fuel percentage,
 * capitalized color and transmission labels, a street-and-house-number address, and whether either
 * tank needs refueling.
 */
package com.draledor.app.kit.one.manager.sac.model.extensions

import com.draledor.app.kit.one.manager.sac.model.SoFuelTank
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle
import com.draledor.app.kit.one.manager.sac.model.SoVehicle
import kotlin.math.ceil

val SoFuelTank.fuelLevelDisplayValue: String
    get()  {
        // Rounds up, so a percentage of 42.1 shows as "43%".
        return "${ceil(percentage).toInt()}%"
    }

val SoRentalVehicle.getColorDisplayName: String
    get() = color.toLowerCase().capitalize()

val SoVehicle.getTransmissionDisplayName: String
    get() = (transmission ?: "").take(3).toLowerCase().capitalize()

fun SoSixtVehicle.getPickupAddress(): String =
    "${pickupAddress.street} ${pickupAddress.houseNumber ?: ""}"

val SoSixtVehicle.hasActiveFunctionsAfterLocking: Boolean
    get() = SoSixtVehicle.Manufacturer.MAKE_BMW == filterKeyMake

fun SoSixtVehicle.needsRefueling(): Boolean =
    primaryFuelTank.needsRefueling || secondaryFuelTank?.needsRefueling ?: false
