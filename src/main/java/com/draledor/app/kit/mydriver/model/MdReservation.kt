package com.draledor.app.kit.mydriver.model

import java.io.Serializable
import org.threeten.bp.LocalDateTime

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

    override val validBillingAddressId: String?
        get() = billingAddress?.let { it.addressId.toString() }

    override val validBookingCustomer: MdBookingCustomer
        get() = bookingCustomer!!

    override val validBufferTime: Int?
        get() = bufferTime

    override val validComment: String?
        get() = comment

    // Falls back to the booking customer's phone number when no contact number is set
    override val validContactPhoneNumber: String
        get() = (contactPhoneNumber ?: bookingCustomer?.phoneNumber)!!

    override val validCostCenterReferences: List<MdCostCenterReference>
        get() = costCenterReferences ?: emptyList()

    override val validEmployeeId: String?
        get() = bookingCustomer?.selectedProfile?.mdEmployeeId

    override val validExpectedArrivalTime: LocalDateTime?
        get() = expectedArrivalTime

    override val validFlightNumber: String?
        get() = flightNumber

    override val validFraudId: String
        get() = fraudId

    override val validInvoiceEmail: String?
        get() = bookingCustomer?.selectedProfile?.invoiceEmail

    override val validInvoiceReference: String
        get() = invoiceReference

    override val validMilesProgram: MdBonusProgram?
        get() = milesprogram ?: bookingCustomer?.milesProgram

    override val validMilesProgramMemberId: String?
        get() = milesprogramMemberId ?: bookingCustomer?.milesProgramMemberId

    override val validOfferIdentifier: String
        get() = offer?.offerIdentifier ?: ""

    override val validSelectedStartDate: LocalDateTime?
        get() = selectedStartDate

    override val validTripDescription: String?
        get() = tripDescription?.key

    override val validType: MdTrip.Type
        get() = type

    fun hasValidCorporateInfoData(corpInfoRequirements: MdReservationRequirements?): Boolean {
        if (corpInfoRequirements == null) {
            return true
        }
        var ret = true
        if (corpInfoRequirements.costCenterReference.status == MdReservationRequirements.Status.MANDATORY) {
            ret = (costCenterReferences?.size ?: 0) > 0
        }
        if (corpInfoRequirements.tripDescription.status == MdReservationRequirements.Status.MANDATORY) {
            ret = ret && tripDescription != null
        }
        return ret
    }
}
