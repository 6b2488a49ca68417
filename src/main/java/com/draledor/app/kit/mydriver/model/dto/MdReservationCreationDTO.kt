/*
 * Gathers the data for one reservation, keyed by an offer identifier: trip type, three customer
 * references, contact phone and fraud identifier, plus optional payment, billing, flight, timing,
 * membership, cost-center, label and 3-D Secure details. Serializable lets a built request be
 * passed whole between components.
 */
package com.draledor.app.kit.mydriver.model.dto

import com.draledor.app.kit.mydriver.model.MdCostCenterReference
import com.draledor.app.kit.mydriver.model.MdTrackingPayload
import com.draledor.app.kit.mydriver.model.MdTrip
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest
import org.threeten.bp.LocalDateTime
import java.io.Serializable

/**
 * billingAddress has no default, so callers must pass it even when null. source is "Android"
 * unless overridden.
 */
data class MdReservationCreationDTO(
    val offerIdentifier: String,
    val type: MdTrip.Type,
    val travellingCustomer: MdCustomerReferenceDTO,
    val bookingCustomer: MdCustomerReferenceDTO,
    val payingCustomer: MdCustomerReferenceDTO,
    val contactPhoneNumber: String,
    val fraudId: String,
    val paymentMethod: MdPaymentMethodReferenceDTO? = null,
    val billingAddress: MdBillingAddressReferenceDTO?,
    val invoiceReference: String? = null,
    val flightNumber: String? = null,
    val bufferTime: Int? = null,
    val expectedArrivalTime: LocalDateTime? = null,
    val selectedStartDate: LocalDateTime? = null,
    val comment: String? = null,
    val membershipPrograms: List<MdMembershipProgramDTO>? = null,
    val employeeId: String? = null,
    val tripDescription: String? = null,
    val costCenterReferences: List<MdCostCenterReference>? = null,
    val source: String = "Android",
    val trackingPayload: MdTrackingPayload? = null,
    val originLabel: String? = null,
    val destinationLabel: String? = null,
    val threeDS: SoPaymentThreeDSRequest? = null
) : Serializable
