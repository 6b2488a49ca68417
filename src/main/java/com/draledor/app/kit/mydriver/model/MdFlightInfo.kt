/*
 * Holds one flight's carrier, number, airports, times and terminals as read by Gson.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class MdFlightInfo(
        @SerializedName("carrierFsCode")
        val carrierCode: String,
        val flightNumber: String,
        val airlines: String,
        @SerializedName("departureAirportFsCode")
        val departureAirportIataCode: String,
        @SerializedName("arrivalAirportFsCode")
        val arrivalAirportIataCode: String,
        val departureTime: OffsetDateTime,
        val arrivalTime: OffsetDateTime,
        val arrivalTerminal: String?,
        val departureTerminal: String?,
        val arrivalAirportCity: String,
        val departureAirportCity: String
)
