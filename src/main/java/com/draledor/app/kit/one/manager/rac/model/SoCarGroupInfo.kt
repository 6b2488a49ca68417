/*
 * Describes a rental car group: body style, air conditioning, transmission, navigation, passenger
 * and door counts, driver requirements and a model example per SoVehicleGroupInfo, plus optional
 * luggage capacity and a premium flag.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class SoCarGroupInfo(
    override var bodyStyle: String,
    override var bodyStyleKey: SoVehicleBodyStyleKey? = null,
    override val airCondition: Boolean,
    override var automatic: Boolean,
    override var navigationSystem: Boolean,
    override val modelGuaranteed: Boolean,
    override var maxPassengers: Int,
    override val doors: Int,
    override var driverRequirements: SoVehicleGroupInfo.DriverRequirements,
    override val modelExample: SoRentalOffer.ModelExample,
    val baggage: Baggage?,
    val premium: Boolean
) : SoVehicleGroupInfo, Serializable {

    /**
     * Luggage capacity as counts of bags and suitcases; it is Serializable so a non-null baggage
     * value does not stop the enclosing group from being serialized.
     */
    data class Baggage(
        val bags: Int,
        val suitcases: Int
    ) : Serializable
}
