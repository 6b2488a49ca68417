/*
 * Describes a truck rental group: the shared vehicle-group properties required by
 * SoVehicleGroupInfo, plus truck-only capacity, dimensions, load-space data and a premium flag.
 * Each measurement group carries its own Unit, so its numbers only make sense read together with
 * that unit's display text. The class and its nested types implement Serializable.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class SoTruckGroupInfo(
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
    val capacity: Capacity,
    val dimensions: Dimensions,
    val loadSpace: LoadSpace,
    val premium: Boolean
) : SoVehicleGroupInfo, Serializable {
    data class Capacity(
        val euroPallets: Int,
        val maxWeight: Int,
        val payload: Int,
        val unit: Unit
    ) : Serializable

    data class Dimensions(
        val length: Int,
        val requiredHeight: Int,
        val requiredWidth: Int,
        val unit: Unit
    ) : Serializable

    data class LoadSpace(
        val elevation: Int,
        val height: Int,
        val length: Int,
        val width: Int,
        val unit: Unit
    ) : Serializable

    /**
     * Inside SoTruckGroupInfo this name shadows kotlin.Unit, so every unit field in the nested
     * classes refers to this type.
     */
    data class Unit(val display: String) : Serializable
}
