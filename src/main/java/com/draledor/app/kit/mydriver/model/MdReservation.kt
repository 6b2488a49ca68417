/*
 * Holds a mutable, serializable reservation draft: the trip, the offer, the vehicle, the customer,
 * the payment and the corporate booking fields. It implements ValidReservationProvider through
 * getValid… accessors, several of which fall back to values on the booking customer or to
 * defaults. hasValidCorporateInfoData checks the draft against optional corporate requirements.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable
import org.threeten.bp.LocalDateTime

/**
 * fraudId is the only constructor parameter without a default, so every construction must supply
 * it.
 */
data class MdReservation(

        var reservationId: Long = 0,

        var offer: MdOffer? = null,

        var vehicle: MdVehicle? = null,

        var flightNumber: String? = "",

        var bufferTime: Int? = null,

        var expectedArrivalTime: LocalDateTime? = null,

        var selectedStartDate: LocalDateTime? = null,

        var comment: String? = "",

        var distance: Float = 0.0f,

        var duration: Int = 0,

        var type: MdTrip.Type = MdTrip.Type.DISTANCE,

        var origin: MdLocation? = null,

        var destination: MdLocation? = null,

        var plannedStartDate: LocalDateTime? = null,

        var voucherCode: String? = null,

        var bookingCustomer: MdBookingCustomer? = null,

        var payment: MdPaymentMethod? = null,

        var paymentMethod: String? = null,

        var billingAddress: MdBillingAddress? = null,

        var milesprogram: MdBonusProgram? = null,

        var milesprogramMemberId: String? = null,

        var invoiceReference: String = "",

        var contactPhoneNumber: String? = null,

        var reservationCompanyProperties: MdReservationCompanyProperties? = null,

        var costCenterReferences: List<MdCostCenterReference>? = null,

        var tripDescription: MdTripOption? = null,

        var fraudId: String
) : Serializable, ValidReservationProvider {

    /**
     * Returns null when no billing address is set; otherwise returns the address id as a string.
     */
    override fun getValidBillingAddressId(): String? = billingAddress?.let { it.addressId.toString() }

    /**
     * Throws a NullPointerException if bookingCustomer is unset, so callers must assign a customer
     * first.
     */
    override fun getValidBookingCustomer(): MdBookingCustomer = bookingCustomer!!

    override fun getValidBufferTime(): Int? = bufferTime

    override fun getValidComment(): String? = comment

    // Falls back to the booking customer's phone number when no contact number is set
    override fun getValidContactPhoneNumber(): String = (contactPhoneNumber ?: bookingCustomer?.phoneNumber)!!

    /**
     * A null reference list becomes an empty list, so callers can iterate without null checks.
     */
    override fun getValidCostCenterReferences(): List<MdCostCenterReference> = costCenterReferences ?: emptyList()

    /**
     * Null when either the booking customer or its selected profile is missing.
     */
    override fun getValidEmployeeId(): String? = bookingCustomer?.selectedProfile?.mdEmployeeId

    override fun getValidExpectedArrivalTime(): LocalDateTime? = expectedArrivalTime

    override fun getValidFlightNumber(): String? = flightNumber

    override fun getValidFraudId(): String = fraudId

    override fun getValidInvoiceEmail(): String? = bookingCustomer?.selectedProfile?.invoiceEmail

    override fun getValidInvoiceReference(): String = invoiceReference

    /**
     * Here and in the member id accessor below, the reservation's own value wins and the
     * customer's value is used only when the reservation's is null.
     */
    override fun getValidMilesProgram(): MdBonusProgram? = milesprogram ?: bookingCustomer?.milesProgram

    override fun getValidMilesProgramMemberId(): String? = milesprogramMemberId ?: bookingCustomer?.milesProgramMemberId

    /**
     * Yields an empty string when there is no offer or it has no identifier.
     */
    override fun getValidOfferIdentifier(): String = offer?.offerIdentifier ?: ""

    override fun getValidSelectedStartDate(): LocalDateTime? = selectedStartDate

    override fun getValidTripDescription(): String? = tripDescription?.key

    override fun getValidType(): MdTrip.Type = type

    /**
     * Each requirement marked MANDATORY must be met, and other statuses are ignored. For example,
     * a mandatory cost center with a null list and an optional trip description returns false.
     */
    fun hasValidCorporateInfoData(corpInfoRequirements: MdReservationRequirements?): Boolean {
        if (corpInfoRequirements == null) {
            return true
        }
        var ret = true
        if (corpInfoRequirements.costCenterReference.status == MdReservationRequirements.Status.MANDATORY) {
            // A null list and an empty list both count as missing.
            ret = (costCenterReferences?.size ?: 0) > 0
        }
        if (corpInfoRequirements.tripDescription.status == MdReservationRequirements.Status.MANDATORY) {
            ret = ret && tripDescription != null
        }
        return ret
    }
}
