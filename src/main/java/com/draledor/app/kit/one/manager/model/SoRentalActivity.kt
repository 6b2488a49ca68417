/*
 * Holds one rental or reservation, read from JSON by Gson and passed between components through
 * Java serialization. Many fields are `var`, so callers can change the state, the capability flags
 * and the assigned vehicle in place. The two functions at the end prefer the assigned vehicle's
 * image and name, and fall back to the reservation's own values when those are missing.
 */
package com.draledor.app.kit.one.manager.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

data class SoRentalActivity(
    val id: String,
    var state: State = State.HISTORY_RENTAL,
    var fastlaneRentalState: SoFastlaneGetRentalResponse.RentalState? = null,
    var pickupDate: ZonedDateTime,
    @SerializedName(value = "securityToken", alternate = ["securityCode"])
    val securityToken: String,
    var returnDate: ZonedDateTime,
    val title: String,
    val subtitle: String = "",
    val imageUrl: String,
    val pickupLocation: SoRentalActivityLocation,
    val returnLocation: SoRentalActivityLocation,
    val pickupDateTimezone: String,
    val returnDateTimezone: String,
    var actions: ArrayList<Actions> = arrayListOf(),
    val cancellationFee: String? = null,
    val invoiceAvailable: Boolean = false,
    var isFastlaneVehicleSelectionPossible: Boolean = false,
    var isBasicVehicleSelectionPossible: Boolean = false,
    var isFastlaneRentalAgreement: Boolean = false,
    var isFastlaneStartRentalPossible: Boolean = false,
    var isUnlockPossible: Boolean = true,
    var isCloseRentalPossible: Boolean = true,
    var isFastlaneRefuelingFree: Boolean = false,
    val profileId: String,
    val vehicleGroup: String,
    var vehicle: SoRentalVehicle?,
    val vehicleId: String? = null,
    val linkedReservationId: String? = null,
    val paymentInstrument: PaymentInstrument? = null,
    val leadGeneration: Boolean? = null,
    val lastName: String? = null
): Serializable {

    /**
     * It is Serializable because Java serialization of the outer object fails if a non-transient
     * field's type is not serializable.
     */
    data class PaymentInstrument(
        val paymentPublicNumber: String,
        val paymentSystem: String?,
        val paymentMethod: String
    ): Serializable

    enum class Type : Serializable {
        RAC, SAC
    }

    enum class State : Serializable {
        /**
         * Both "rental" and "open" become ACTIVE_RENTAL on reading, but Gson writes it back only
         * as "rental".
         */
        @SerializedName(value = "rental", alternate = ["open"]) ACTIVE_RENTAL,
        @SerializedName(value = "historyRental") HISTORY_RENTAL,
        @SerializedName(value = "reservationIncomplete") RESERVATION_INCOMPLETE,
        @SerializedName(value = "reservationVehicleSelected") RESERVATION_VEHICLE_SELECTED,
        @SerializedName(value = "onRequest") RESERVATION_ON_REQUEST,
        @SerializedName(value = "reservationComplete") RESERVATION_COMPLETE,
        /**
         * The wire value "historyReservation" maps to CANCELLED_RESERVATION.
         */
        @SerializedName(value = "historyReservation") CANCELLED_RESERVATION,
        @SerializedName(value = "cancelledPrepaidReservation") CANCELLED_PREPAID_RESERVATION;
    }

    enum class Actions : Serializable {
        @SerializedName(value = "calendar") CALENDAR,
        @SerializedName(value = "cancel") CANCEL,
        @SerializedName(value = "damages") DAMAGES,
        @SerializedName(value = "qrCode") QR_CODE,
        @SerializedName(value = "feedback") FEEDBACK,
        @SerializedName(value = "callSupport") CALL_SUPPORT;
    }

    /**
     * A null vehicle, or one with a null or empty imageUrl, returns the reservation's imageUrl.
     * The `!!` holds because the check has just found a non-empty value.
     */
    fun getVehicleImage(): String = if (!vehicle?.imageUrl.isNullOrEmpty()) vehicle?.imageUrl!! else imageUrl

    /**
     * Make and model must both be non-empty. With make "X" and an empty model, the result is
     * title.
     */
    fun getVehicleTitle(): String = if (vehicle?.make.isNullOrEmpty() || vehicle?.model.isNullOrEmpty()) {
        title
    } else "${vehicle?.make} ${vehicle?.model}"
}
