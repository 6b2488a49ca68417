/*
 * Builds the reservation creation DTO for a booking customer known by id. Customer, payment method
 * and billing address are sent as id references, not as copied data. toCreationDto delegates to
 * buildCreationDto, which reads the reservation's validated getters, requires the customer id and
 * the selected payment method id, and asks toBillingAddressDto for an optional address reference.
 * Start and arrival times are passed as LocalDateTime without zone conversion, and the tracking
 * payload and 3-D Secure request pass through unchanged. No state is kept between calls.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdBookingBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrackingPayload;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.app.kit.mydriver.model.dto.MdBillingAddressReferenceDTO;
import com.draledor.app.kit.mydriver.model.dto.MdCustomerReferenceDTO;
import com.draledor.app.kit.mydriver.model.dto.MdMembershipProgramDTO;
import com.draledor.app.kit.mydriver.model.dto.MdPaymentMethodReferenceDTO;
import com.draledor.app.kit.mydriver.model.dto.MdReservationCreationDTO;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;

public final class ReservationCreationDtoMapper {
    public static final MdReservationCreationDTO toCreationDto(MdReservation reservation,
            MdTrackingPayload trackingPayload, SoPaymentThreeDSRequest threeDSRequest) {
        // Public entry point; a missing customer id or payment method id makes this call throw
        // instead of returning a DTO.
        return buildCreationDto(reservation, trackingPayload, threeDSRequest);
    }

    private static final MdReservationCreationDTO buildCreationDto(MdReservation reservation,
            MdTrackingPayload trackingPayload, SoPaymentThreeDSRequest threeDSRequest) {
        String validOfferIdentifier = reservation.getValidOfferIdentifier();
        MdTrip.Type validType = reservation.getValidType();
        // The customer id is mandatory: if it is null the mapping stops with an exception.
        Long bookingCustomerId = reservation.getValidBookingCustomer().getMdCustomerId();
        if (bookingCustomerId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        long bookingCustomerIdValue = bookingCustomerId;
        MdCustomerReferenceDTO bookingCustomerReference = new MdCustomerReferenceDTO(bookingCustomerIdValue);
        // The invoicee is the same customer id again, so booker, invoicee and driver always refer
        // to one customer. Each read is checked separately.
        Long invoiceeId = reservation.getValidBookingCustomer().getMdCustomerId();
        if (invoiceeId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        long invoiceeIdValue = invoiceeId;
        MdCustomerReferenceDTO invoicee = new MdCustomerReferenceDTO(invoiceeIdValue);
        // Third read of the same id, used as the driver reference.
        Long driverId = reservation.getValidBookingCustomer().getMdCustomerId();
        if (driverId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        long driverIdValue = driverId;
        MdCustomerReferenceDTO driver = new MdCustomerReferenceDTO(driverIdValue);
        String validContactPhoneNumber = reservation.getValidContactPhoneNumber();
        MdBookingProfile selectedProfile = reservation.getValidBookingCustomer().getSelectedProfile();
        MdPaymentMethod selectedPaymentMethod;
        Long paymentMethodId;
        // A selected profile with a selected payment method is required. A missing profile,
        // payment method or id all end in the exception below.
        if (selectedProfile != null && (selectedPaymentMethod = selectedProfile.getSelectedPaymentMethod()) != null) {
            paymentMethodId = selectedPaymentMethod.getId();
        } else {
            paymentMethodId = null;
        }
        if (paymentMethodId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MdPaymentMethodReferenceDTO paymentMethodReference = new MdPaymentMethodReferenceDTO(paymentMethodId);
        // The billing address is optional; the helper returns null when any part of its chain is
        // missing.
        MdBillingAddressReferenceDTO billingAddress = toBillingAddressDto(reservation);
        String validFlightNumber = reservation.getValidFlightNumber();
        Integer validBufferTime = reservation.getValidBufferTime();
        // Times stay as local date-times here, whereas the guest request converts them to offset
        // times.
        LocalDateTime validExpectedArrivalTime = reservation.getValidExpectedArrivalTime();
        LocalDateTime validSelectedStartDate = reservation.getValidSelectedStartDate();
        String validComment = reservation.getValidComment();
        String validEmployeeId = reservation.getValidEmployeeId();
        String validTripDescription = reservation.getValidTripDescription();
        List<MdCostCenterReference> validCostCenterReferences = reservation.getValidCostCenterReferences();
        MdBonusProgram validMilesProgram = reservation.getValidMilesProgram();
        Number bonusProgramId;
        List membershipPrograms;
        // Same membership rule as the guest request: a one-element list when the program and its
        // id exist, otherwise null.
        if (validMilesProgram != null && (bonusProgramId = validMilesProgram.getId()) != null) {
            int bonusProgramIdValue = bonusProgramId.intValue();
            String validMilesProgramMemberId = reservation.getValidMilesProgramMemberId();
            membershipPrograms = CollectionUtils.listOf(
                    new MdMembershipProgramDTO(bonusProgramIdValue, validMilesProgramMemberId));
        } else {
            membershipPrograms = null;
        }
        // prefer the custom label, fall back to the plain label
        MdLocation origin = reservation.getOrigin();
        String originLabel;
        // Custom label first, plain label second, and null when the origin itself is absent.
        if (origin == null || (originLabel = origin.getCustomLabel()) == null) {
            MdLocation originForLabel = reservation.getOrigin();
            if (originForLabel != null) {
                originLabel = originForLabel.getLabel();
            } else {
                originLabel = null;
            }
        }
        MdLocation destination = reservation.getDestination();
        String destinationLabel;
        // Same rule for the destination label.
        if (destination == null || (destinationLabel = destination.getCustomLabel()) == null) {
            MdLocation destinationForLabel = reservation.getDestination();
            if (destinationForLabel != null) {
                destinationLabel = destinationForLabel.getLabel();
            } else {
                destinationLabel = null;
            }
        }
        String validFraudId = reservation.getValidFraudId();
        // The tenth argument is null, and the client identifier is the literal "Android".
        return new MdReservationCreationDTO(validOfferIdentifier, validType, bookingCustomerReference, invoicee,
                driver, validContactPhoneNumber, validFraudId, paymentMethodReference, billingAddress, null,
                validFlightNumber, validBufferTime, validExpectedArrivalTime, validSelectedStartDate, validComment,
                membershipPrograms, validEmployeeId, validTripDescription, validCostCenterReferences, "Android",
                trackingPayload, originLabel, destinationLabel, threeDSRequest);
    }

    /**
     * Returns a reference holding only the address id, or null when the profile, its selected
     * billing address or the address id is missing.
     */
    private static final MdBillingAddressReferenceDTO toBillingAddressDto(MdReservation reservation) {
        MdBookingProfile selectedProfile = reservation.getValidBookingCustomer().getSelectedProfile();
        if (selectedProfile != null) {
            MdBookingBillingAddress selectedBillingAddress = selectedProfile.getSelectedBillingAddress();
            if (selectedBillingAddress != null) {
                Number addressId = selectedBillingAddress.getAddressId();
                if (addressId != null) {
                    // The id is converted to long and then to a decimal string. For example 42
                    // becomes "42", and a fractional value such as 42.7 would be truncated to
                    // "42".
                    long addressIdValue = addressId.longValue();
                    return new MdBillingAddressReferenceDTO(String.valueOf(addressIdValue));
                }
            }
        }
        return null;
    }
}
