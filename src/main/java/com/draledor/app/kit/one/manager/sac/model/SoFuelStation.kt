/*
 * Describes a fuel station as a map element, giving its position, optional address, opening hours
 * per day and the fuel products each pump offers, with the fuel type taken from
 * SoFuelTank.FuelType.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.draledor.app.kit.one.manager.model.SoLatLng
import org.threeten.bp.LocalTime
import java.io.Serializable

data class SoFuelStation(
    val id: String,
    val name: String,
    val brand: String,
    val position: SoLatLng,
    val address: SoMapElementAddress?,
    val openingHours: ArrayList<OpenHoursElement>,
    val products: ArrayList<FuelStationProduct>
) : SoMapElement() {

    data class OpenHoursElement(
        val day: DayOfWeek,
        val openFrom: LocalTime,
        val closedAt: LocalTime
    ) : Serializable

    data class FuelStationProduct(
        val fuelType: SoFuelTank.FuelType,
        val productLabel: String,
        val pumpLabels: ArrayList<String>
    ) : Serializable

    /**
     * Unlike java.time.DayOfWeek, this adds HOLIDAY, so OpenHoursElement can also hold holiday
     * hours.
     */
    enum class DayOfWeek {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY,
        HOLIDAY
    }
}
