package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdVehicle(
    val vehicleType: MdVehicleType? = null,
    val licensePlate: String?,
    val manufacturer: String?,
    val model: String?,
    val color: String?
) : Serializable {
    /**
     * Trimmed parts, with null treated as empty. Plate "AB 123", manufacturer "Ford", model
     * "Focus" gives "AB 123  |  Ford Focus". With no plate it gives "Ford Focus", and with
     * everything null it gives "".
     */
    fun getFormattedInfo(): String {
        val vehicleManufacturer = this.manufacturer?.trim() ?: ""
        val vehicleModel = this.model?.trim() ?: ""
        val vehiclePlate = this.licensePlate?.trim() ?: ""
        // add a space when required between model name and manufacturer
        val nameFormat = if (vehicleManufacturer.isNotEmpty() && vehicleModel.isNotEmpty()) " " else ""
        // add separator only when both vehicle name and plate are known
        val separatorFormat = if (vehicleManufacturer + vehicleModel != "" && vehiclePlate != "") "  |  " else ""
        return vehiclePlate + separatorFormat + vehicleManufacturer + nameFormat + vehicleModel
    }
}
