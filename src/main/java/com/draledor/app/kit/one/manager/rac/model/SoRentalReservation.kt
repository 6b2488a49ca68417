/*
 * Models a rental reservation as nested data classes: the reservation holds its trip, whose pickup
 * and return stations each carry an address, plus an offer with optional fleet images. Each class
 * declared here implements Serializable so the graph can be serialized as one object.
 */
package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * State is the only var, so status can change in place; equality and hashing include the current
 * state.
 */
data class SoRentalReservation(
        val id: Long,
        val securityCode: String,
        var state: State,
        val trip: Trip,
        val offer: SoRentalReservation.Offer
): Serializable {

    data class Trip(
            val pickupDate: ZonedDateTime,
            val returnDate: ZonedDateTime,
            val pickupLocation: SoRentalReservation.Station,
            val returnLocation: SoRentalReservation.Station
    ): Serializable

    data class Station(
            val id: Long,
            val name: String,
            val type: String,
            val zone: String,
            val address: SoRentalReservation.Address
    ): Serializable

    data class Address(
            val city: String,
            val street: String,
            val countryCode: String,
            val house: String,
            val state: String,
            val zipCode: String
    ): Serializable

    enum class State : Serializable {

        /**
         * Serialized names equal the constant names, so Gson maps exactly RESERVATION and
         * ON_REQUEST.
         */
        @SerializedName("RESERVATION")
        RESERVATION,

        @SerializedName("ON_REQUEST")
        ON_REQUEST
    }

    /**
     * Nullable, so an offer may carry no fleet images.
     */
    data class Offer(
            val images: SoRentalOffer.VehicleFleetImage?
    ): Serializable
}
