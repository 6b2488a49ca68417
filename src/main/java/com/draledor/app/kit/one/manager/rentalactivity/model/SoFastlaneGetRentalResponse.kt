/*
 * Holds a rental's current status: its state, the vehicle's lock state, the last update time and
 * any errors. It and its nested types are Serializable, so the whole object can be serialized
 * together.
 */
package com.draledor.app.kit.one.manager.rentalactivity.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

data class SoFastlaneGetRentalResponse(
        var lastErrors: List<Error>? = emptyList(),
        var lastUpdatedTimestamp: ZonedDateTime,
        val rentalId: String,
        var state: RentalState = RentalState.RENTAL,
        val vehicleLockState: UnlockState? = UnlockState.UNKNOWN,
        val vehicleId: String
) : Serializable {

    enum class RentalState : Serializable {
        /**
         * Gson maps each constant to the JSON string in its SerializedName, so the Kotlin constant
         * names do not have to match the JSON values.
         */
        @SerializedName("rental")
        RENTAL,
        @SerializedName("rentalWaitingForFinalLock")
        RENTAL_WAITING_FOR_LOCK,
        @SerializedName("rentalPendingClose")
        RENTAL_PENDING_CLOSE,
        @SerializedName("historyRental")
        HISTORY_RENTAL,
    }

    enum class UnlockState : Serializable {
        @SerializedName("TLS_UNKNOWN")
        UNKNOWN,
        @SerializedName("TLS_UNLOCKED")
        UNLOCKED,
        @SerializedName("TLS_LOCKED")
        LOCKED
    }

    data class Error(val errorCode: String, val message: String) : Serializable
}
