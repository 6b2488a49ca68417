/*
 * Defines the properties every vehicle group exposes; var members can be reassigned through the
 * interface, while val members are read-only here.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

interface SoVehicleGroupInfo {
    val modelExample: SoRentalOffer.ModelExample
    var bodyStyle: String
    var bodyStyleKey: SoVehicleBodyStyleKey?
    val airCondition: Boolean
    var maxPassengers: Int
    val doors: Int
    var automatic: Boolean
    var navigationSystem: Boolean
    val modelGuaranteed: Boolean
    var driverRequirements: DriverRequirements
    /**
     * Serializable, so a Serializable implementer can hold it.
     */
    data class DriverRequirements(
        val minAge: Int,
        val licenseCategory: String,
        val licenseMinYears: Int,
        val youngDriverAge: Int
    ) : Serializable
}
