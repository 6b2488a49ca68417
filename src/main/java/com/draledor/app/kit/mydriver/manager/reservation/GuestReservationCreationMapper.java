/*
 * Builds the guest reservation creation request from an MdReservation, using the reservation's
 * validated getters. toGuestCreationRequest delegates to buildGuestCreationRequest. That method
 * reads each field, turns local times into offset times, and calls toBookingCustomerDto,
 * toPaymentToken and toBillingAddressDto for the nested parts. The tracking payload and 3-D Secure
 * request are passed through untouched. The mapper keeps no state: optional data that is missing
 * becomes null, while a fallback payment method without a booking customer or payment system stops
 * the mapping with an exception.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdBookingBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdSxPaymentToken;
import com.draledor.app.kit.mydriver.model.MdTrackingPayload;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.app.kit.mydriver.model.dto.MdMembershipProgramDTO;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;

/**
 * Stateless holder of static mapping functions; every method depends only on its arguments.
 */
public final class GuestReservationCreationMapper {
    public static final MdSixtReservationCreateRequest.MdGuestReservationCreationDTO toGuestCreationRequest(
            MdReservation reservation, MdTrackingPayload trackingPayload, SoPaymentThreeDSRequest threeDSRequest) {
        return buildGuestCreationRequest(reservation, trackingPayload, threeDSRequest);
    }

    private static final MdSixtReservationCreateRequest.MdGuestReservationCreationDTO buildGuestCreationRequest(
            MdReservation reservation, MdTrackingPayload trackingPayload, SoPaymentThreeDSRequest threeDSRequest) {
        String validOfferIdentifier = reservation.getValidOfferIdentifier();
        MdTrip.Type validType = reservation.getValidType();
        MdSixtReservationCreateRequest.BookingCustomerDTO bookingCustomer =
                toBookingCustomerDto(reservation.getValidBookingCustomer());
        String validContactPhoneNumber = reservation.getValidContactPhoneNumber();
        String validFlightNumber = reservation.getValidFlightNumber();
        Integer validBufferTime = reservation.getValidBufferTime();
        LocalDateTime validExpectedArrivalTime = reservation.getValidExpectedArrivalTime();
        ZonedDateTime expectedArrivalZoned;
        OffsetDateTime expectedArrivalDateTime;
        // A LocalDateTime has no zone, so it is read in the device's default zone and sent with
        // that zone's offset. For example, 10:00 on a device at UTC+02:00 becomes 10:00+02:00. A
        // null input stays null; atZone itself does not yield null.
        if (validExpectedArrivalTime != null
                && (expectedArrivalZoned = validExpectedArrivalTime.atZone(ZoneId.systemDefault())) != null) {
            expectedArrivalDateTime = expectedArrivalZoned.toOffsetDateTime();
        } else {
            expectedArrivalDateTime = null;
        }
        LocalDateTime validSelectedStartDate = reservation.getValidSelectedStartDate();
        ZonedDateTime selectedStartZoned;
        OffsetDateTime selectedStartDateTime;
        // Same conversion as the arrival time, so both timestamps share the device's offset.
        if (validSelectedStartDate != null
                && (selectedStartZoned = validSelectedStartDate.atZone(ZoneId.systemDefault())) != null) {
            selectedStartDateTime = selectedStartZoned.toOffsetDateTime();
        } else {
            selectedStartDateTime = null;
        }
        String validComment = reservation.getValidComment();
        String validEmployeeId = reservation.getValidEmployeeId();
        String validTripDescription = reservation.getValidTripDescription();
        List<MdCostCenterReference> validCostCenterReferences = reservation.getValidCostCenterReferences();
        MdBonusProgram validMilesProgram = reservation.getValidMilesProgram();
        Number bonusProgramId;
        List membershipPrograms;
        // A membership entry is sent only when a miles program with a non-null id exists. The id
        // is narrowed to int and paired with the member id, giving a one-element list, for example
        // id 3 with the member id stored on the reservation. Without a program the field is null,
        // not an empty list.
        if (validMilesProgram != null && (bonusProgramId = validMilesProgram.getId()) != null) {
            int bonusProgramIdValue = bonusProgramId.intValue();
            membershipPrograms = CollectionUtils.listOf(
                    new MdMembershipProgramDTO(bonusProgramIdValue, reservation.getValidMilesProgramMemberId()));
        } else {
            membershipPrograms = null;
        }
        // prefer the custom label, fall back to the plain label
        MdLocation origin = reservation.getOrigin();
        String originLabel;
        // The origin is read again inside the fallback, and a missing origin yields a null label.
        // Example: custom label null and label "Airport" gives "Airport".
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
        // Mirrors the origin logic for the destination, so either end may be labelled
        // independently.
        if (destination == null || (destinationLabel = destination.getCustomLabel()) == null) {
            MdLocation destinationForLabel = reservation.getDestination();
            if (destinationForLabel != null) {
                destinationLabel = destinationForLabel.getLabel();
            } else {
                destinationLabel = null;
            }
        }
        // getValidBookingCustomer is trusted to be non-null here. A payment token is built only
        // when the customer has a fallback payment method; otherwise the request carries no token.
        MdPaymentMethod fallBackPaymentMethod = reservation.getValidBookingCustomer().getFallBackPaymentMethod();
        MdSxPaymentToken paymentToken;
        if (fallBackPaymentMethod != null) {
            MdBookingCustomer reservationBookingCustomer = reservation.getBookingCustomer();
            // The raw booking customer, not the validated one, supplies the card holder name, so
            // it must be present whenever a fallback payment method exists.
            if (reservationBookingCustomer == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            paymentToken = toPaymentToken(fallBackPaymentMethod, reservationBookingCustomer);
        } else {
            paymentToken = null;
        }
        MdBookingProfile selectedProfile = reservation.getValidBookingCustomer().getSelectedProfile();
        MdBookingBillingAddress selectedBillingAddress;
        MdSixtReservationCreateRequest.BillingAddressDTO billingAddress;
        // A billing address is sent only when the selected profile has a selected billing address;
        // either being absent leaves it null.
        if (selectedProfile != null && (selectedBillingAddress = selectedProfile.getSelectedBillingAddress()) != null) {
            billingAddress = toBillingAddressDto(selectedBillingAddress);
        } else {
            billingAddress = null;
        }
        String validInvoiceEmail = reservation.getValidInvoiceEmail();
        String validFraudId = reservation.getValidFraudId();
        // 16 is the default-argument mask for the omitted parameter passed as null
        return new MdSixtReservationCreateRequest.MdGuestReservationCreationDTO(validOfferIdentifier, validType,
                bookingCustomer, validContactPhoneNumber, null, validFlightNumber, validBufferTime,
                expectedArrivalDateTime, selectedStartDateTime, validComment, membershipPrograms, validEmployeeId,
                validTripDescription, validCostCenterReferences, "sixt_android", trackingPayload, originLabel,
                destinationLabel, paymentToken, billingAddress, validInvoiceEmail, validFraudId, threeDSRequest, 16,
                null);
    }

    /**
     * Copies every address field one-to-one into the request DTO; the caller has already checked
     * that the address is non-null.
     */
    private static final MdSixtReservationCreateRequest.BillingAddressDTO toBillingAddressDto(
            MdBookingBillingAddress address) {
        return new MdSixtReservationCreateRequest.BillingAddressDTO(address.getAddressId(), address.getAddress1(),
                address.getAddress2(), address.getCity(), address.getZip(), address.getStateCode(),
                address.getCountryCode(), address.getCountry(), address.getSalutation(), address.getFirstName(),
                address.getLastName(), address.getInvoiceReference(), address.getCompanyName());
    }

    /**
     * Only name, email and phone are taken from the customer; the first argument is null and both
     * boolean flags are false.
     */
    private static final MdSixtReservationCreateRequest.BookingCustomerDTO toBookingCustomerDto(
            MdBookingCustomer customer) {
        // 96 is the default-argument mask for the two trailing flags
        return new MdSixtReservationCreateRequest.BookingCustomerDTO(null, customer.getFirstName(),
                customer.getLastName(), customer.getEmail(), customer.getPhoneNumber(), false, false, 96, null);
    }

    /**
     * Turns a fallback payment method into a card token, taking token, brand and expiry from its
     * payment instrument and the holder name from the booking customer.
     */
    private static final MdSxPaymentToken toPaymentToken(MdPaymentMethod paymentMethod,
            MdBookingCustomer bookingCustomer) {
        SoPaymentInstrument sixtPayment = paymentMethod.getSixtPayment();
        String token;
        // A missing instrument or token falls back to an empty token instead of null.
        if (sixtPayment == null || (token = sixtPayment.getToken()) == null) {
            token = "";
        }
        CardBrand.Companion cardBrandCompanion = CardBrand.companion;
        SoPaymentInstrument sixtPaymentForBrand = paymentMethod.getSixtPayment();
        String paymentSystem;
        if (sixtPaymentForBrand != null) {
            paymentSystem = sixtPaymentForBrand.getPaymentSystem();
        } else {
            paymentSystem = null;
        }
        // Unlike the token, the payment system is mandatory: a null instrument or null payment
        // system throws here. Passing this check therefore guarantees the instrument is non-null
        // for the expiry reads below.
        if (paymentSystem == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The legacy payment-system value is converted to a CardBrand, and that brand's label is
        // what the token carries.
        String brand = cardBrandCompanion.fromLegacyBrand(paymentSystem).getLabel();
        // Holder is first and last name joined by one space, for example "Ann" and "Lee" give "Ann
        // Lee".
        String holder = bookingCustomer.getFirstName() + " " + bookingCustomer.getLastName();
        int validityDateMonth = paymentMethod.getSixtPayment().getValidityDateMonth();
        int validityDateYear = paymentMethod.getSixtPayment().getValidityDateYear();
        // The payment type is fixed to "creditcard" whatever the instrument's brand.
        return new MdSxPaymentToken(token, brand, "creditcard", holder, validityDateMonth, validityDateYear);
    }
}
