package com.draledor.app.kit.mydriver.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.EnumSet
import org.threeten.bp.ZonedDateTime

data class MdRide(
    val reservationId: Long,
    val billingAddress: MdRideBillingAddress? = null,
    val bookingCustomer: MdCustomerReference,
    val comment: String? = null,
    val contactPhoneNumber: String,
    val destination: MdRideLocation? = null,
    val driver: MdDriver? = null,
    val duration: Int? = 0,
    val flightNumber: String? = null,
    val bufferTime: Int? = null,
    val invoiceReference: String? = null,
    val milesprogram: MdBonusProgram? = null,
    val milesprogramMemberId: String? = null,
    val offer: MdOffer,
    val origin: MdRideLocation,
    val originTimezone: String,
    val paymentId: Long,
    val paymentMethod: String? = null,
    val profileId: Long,
    val rating: MdRating? = null,
    val reservationCompanyProperties: MdReservationCompanyProperties? = null,
    val selectedStartDate: ZonedDateTime,
    val creationDate: ZonedDateTime,
    val status: Status,
    val trainNumber: String? = null,
    var travellingCustomer: MdCustomerReference,
    var type: MdTrip.Type = MdTrip.Type.DISTANCE,
    var vehicle: MdVehicle? = null,
    val isOnDemand: Boolean = false,
    val location: LatLng? = null,
    val customerCompany: MdCompany? = null,
    val rideEndDate: ZonedDateTime? = null
    ) : Serializable {

    // Returns true if the ride has been accepted.
    fun isAccepted() = status == Status.ACCEPTED

    // Returns true if the ride has been cancelled.
    fun isCanceled() = Status.cancelledStatuses.contains(status)

    /**
     * Returns true for COMPLETED, COMPLETED_BY_DISPATCHER and LEGACY_COMPLETED.
     */
    fun isCompleted() = Status.completedStatuses.contains(status)

    // Returns true if the ride is ongoing and its selected start lies more than 1 hour before the given time
    fun isExpired(currentZonedDateTime: ZonedDateTime) = isOngoing() && selectedStartDate.plusHours(1L).isBefore(currentZonedDateTime)

    // Returns true if the ride has been accepted, has been arrived or has been started.
    fun isOngoing() = setOf(Status.ACCEPTED, Status.ARRIVED, Status.STARTED).contains(status)

    // Returns true if the ride is awaiting authorization.
    fun isPending() = status == Status.AUTH_REQUIRED

    // Returns true if the ride is requested.
    fun isRequested() = status == Status.REQUESTED || status == Status.REQUESTED_ON_DEMAND

    // Returns true if the ride is started.
    fun isStarted() = status == Status.STARTED

    // Returns true if the ride is upcoming.
    fun isUpcoming() = Status.upcomingStatuses.contains(status)

    /**
     * Declaration order matters because the sets in the companion are built with EnumSet.range. A
     * new status must go inside its group's span, and a status placed inside a span joins that
     * group. UNDEFINED lies outside every range, so isCanceled, isCompleted and isUpcoming are all
     * false for it.
     */
    enum class Status : Serializable {
        // Ride statuses:
        @SerializedName("REQUESTED") REQUESTED,
        @SerializedName("AUTH_REQUIRED") AUTH_REQUIRED,
        @SerializedName("REQUESTED_ON_DEMAND") REQUESTED_ON_DEMAND,
        @SerializedName("ACCEPTED") ACCEPTED,
        @SerializedName("RESERVED") RESERVED,
        @SerializedName("ARRIVED") ARRIVED,
        @SerializedName("STARTED") STARTED,
        @SerializedName("COMPLETED") COMPLETED,
        @SerializedName("COMPLETED_BY_DISPATCHER") COMPLETED_BY_DISPATCHER,
        @SerializedName("LEGACY_COMPLETED") LEGACY_COMPLETED,
        @SerializedName("CANCELED_BY_CUSTOMER") CANCELED_BY_CUSTOMER,
        @SerializedName("CANCELED_BY_CUSTOMER_TC") CANCELED_BY_CUSTOMER_TC,
        @SerializedName("CANCELED_BY_PSP") CANCELED_BY_PSP,
        @SerializedName("CANCELED_BY_ADMIN") CANCELED_BY_ADMIN,
        @SerializedName("CANCELED_BY_DRIVER") CANCELED_BY_DRIVER,
        @SerializedName("CANCELED_NO_DRIVER") CANCELED_NO_DRIVER,
        @SerializedName("CANCELED_NO_SHOW") CANCELED_NO_SHOW,
        @SerializedName("CANCELED_BY_DISPATCHER") CANCELED_BY_DISPATCHER,
        @SerializedName("CANCELED_BY_ADMIN_FOR_CUSTOMER") CANCELED_BY_ADMIN_FOR_CUSTOMER,
        @SerializedName("LEGACY_CANCELLED") LEGACY_CANCELLED,

        // Reserved for unknown ride statuses:
        UNDEFINED,

        ; // end of enum

        companion object {
            /**
             * Each read builds a new set, so changes a caller makes to it never reach the next
             * reader. This covers CANCELED_BY_CUSTOMER through LEGACY_CANCELLED, which is nine
             * statuses.
             */
            val cancelledStatuses: EnumSet<Status>
                get() = EnumSet.range(CANCELED_BY_CUSTOMER, LEGACY_CANCELLED)
            val completedStatuses: EnumSet<Status>
                get() = EnumSet.range(COMPLETED, LEGACY_COMPLETED)
            /**
             * This covers REQUESTED through STARTED, which is seven statuses. It includes
             * AUTH_REQUIRED, RESERVED and every ongoing status, so a ride can be upcoming and
             * ongoing at once.
             */
            val upcomingStatuses: EnumSet<Status>
                get() = EnumSet.range(REQUESTED, STARTED)
        }
    }

    /**
     * Gson matches the lowercase codes to these constants. UNSUPPORTED has no code of its own.
     */
    enum class RidePayment {
        @SerializedName("visa") VISA,
        @SerializedName("amex") AMERICAN_EXPRESS,
        @SerializedName("mc") MASTER,
        @SerializedName("discover") DISCOVER,
        @SerializedName("diners") DINERS_CLUB,
        @SerializedName("jcb") JCB,
        @SerializedName("bulkinvoice") BULK_INVOICE,
        @SerializedName("singleinvoice") SINGLE_INVOICE,
        UNSUPPORTED
    }
}
