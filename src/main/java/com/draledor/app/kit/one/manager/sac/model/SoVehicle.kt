package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

// The vehicle of a Sixt One rental (SoRentalVehicle) or carsharing journey (SoSixtVehicle): what both show.
sealed class SoVehicle : Serializable {
    abstract val isKeyless: Boolean
    abstract val model: String
    abstract val make: String
    abstract val id: String
    abstract val licensePlate: String
    abstract val imageUrl: String
    abstract val seats: Int
    abstract val doors: Int
    abstract val luggageCapacity: String?
    abstract val transmission: String?
    abstract val bodyStyle: String
    abstract val odometer: Double
    abstract val color: String
    abstract val primaryFuelTank: SoFuelTank?
    abstract val secondaryFuelTank: SoFuelTank?
}
