/*
 * Builds the guest reservation request. execute hands the stored reservation, tracking payload and
 * optional 3-D Secure request to a mapper, which produces a MdGuestReservationCreationDTO, then
 * passes that DTO to the endpoint to get the Retrofit call returning the created ride. The nested
 * DTOs are immutable holders for the booking payload, the booking customer and the billing
 * address; their constructors null-check only the required fields and store everything else as
 * given. Extra constructors taking an int mask and a marker force chosen parameters to their
 * defaults before delegating to the main constructor.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdSxPaymentToken;
import com.draledor.app.kit.mydriver.model.MdTrackingPayload;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.app.kit.mydriver.model.dto.MdMembershipProgramDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class MdSixtReservationCreateRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, MdRide> {

    /**
     * Required and checked non-null in the main constructor; the mapper reads it on every execute.
     */
    private final MdReservation reservation;
    private final MdTrackingPayload trackingPayload;
    /**
     * May be null, either because null was passed or because bit 4 was set in the mask
     * constructor.
     */
    private final SoPaymentThreeDSRequest paymentThreeDSRequest;

    // Applies the default value for each parameter whose bit is set in mask.
    public MdSixtReservationCreateRequest(MdReservation reservation,
                                          MdTrackingPayload trackingPayload,
                                          SoPaymentThreeDSRequest paymentThreeDSRequest,
                                          int mask,
                                          DefaultArgsMarker marker) {
        // Bit value 4 belongs to the third parameter (index 2), so it replaces
        // paymentThreeDSRequest with null. Bits 1 and 2 are not read, so reservation and
        // trackingPayload always pass through and are then null-checked. For example, mask 4 with
        // a non-null request still yields a request holding null.
        this(reservation, trackingPayload, (mask & 4) != 0 ? null : paymentThreeDSRequest);
    }

    public MdSixtReservationCreateRequest(@NotNull MdReservation reservation,
                                          @NotNull MdTrackingPayload trackingPayload,
                                          @Nullable SoPaymentThreeDSRequest paymentThreeDSRequest) {
        super();
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        Intrinsics.checkParameterIsNotNull(trackingPayload, "trackingPayload");
        this.reservation = reservation;
        this.trackingPayload = trackingPayload;
        this.paymentThreeDSRequest = paymentThreeDSRequest;
    }

    @NotNull
    @Override
    public Call<MdRide> execute(@NotNull SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // The DTO is built afresh on each execute from the current contents of the stored objects.
        // Any exception thrown by the mapper escapes before a call is created.
        MdGuestReservationCreationDTO creationRequest =
                GuestReservationCreationMapper.toGuestCreationRequest(reservation, trackingPayload, paymentThreeDSRequest);
        return endpoint.createMdReservation(creationRequest);
    }

    /**
     * Immutable payload for a guest booking. offerIdentifier, type, bookingCustomer,
     * contactPhoneNumber, source and fraudId are mandatory; every other field may be null.
     */
    public static final class MdGuestReservationCreationDTO {

        private final String offerIdentifier;
        private final MdTrip.Type type;
        /**
         * Required; its own constructor has already checked the names and the email.
         */
        private final BookingCustomerDTO bookingCustomer;
        /**
         * Required here, unlike the optional phone held inside BookingCustomerDTO.
         */
        private final String contactPhoneNumber;
        private final String invoiceReference;
        private final String flightNumber;
        /**
         * Boxed, so an absent buffer is held as null rather than as zero.
         */
        private final Integer bufferTime;
        private final OffsetDateTime expectedArrivalTime;
        private final OffsetDateTime selectedStartDate;
        private final String comment;
        /**
         * Both lists are stored by reference, so later changes to the caller's list show through
         * the getters.
         */
        private final List<MdMembershipProgramDTO> membershipPrograms;
        private final String employeeId;
        private final String tripDescription;
        private final List<MdCostCenterReference> costCenterReferences;
        private final String source;
        private final MdTrackingPayload trackingPayload;
        private final String originLabel;
        private final String destinationLabel;
        private final MdSxPaymentToken paymentToken;
        private final BillingAddressDTO billingAddress;
        private final String invoiceEmail;
        /**
         * Required like source, and rejected by the constructor when null.
         */
        private final String fraudId;
        private final SoPaymentThreeDSRequest threeDS;

        public MdGuestReservationCreationDTO(@NotNull String offerIdentifier,
                                             @NotNull MdTrip.Type type,
                                             @NotNull BookingCustomerDTO bookingCustomer,
                                             @NotNull String contactPhoneNumber,
                                             @Nullable String invoiceReference,
                                             @Nullable String flightNumber,
                                             @Nullable Integer bufferTime,
                                             @Nullable OffsetDateTime expectedArrivalTime,
                                             @Nullable OffsetDateTime selectedStartDate,
                                             @Nullable String comment,
                                             @Nullable List<MdMembershipProgramDTO> membershipPrograms,
                                             @Nullable String employeeId,
                                             @Nullable String tripDescription,
                                             @Nullable List<MdCostCenterReference> costCenterReferences,
                                             @NotNull String source,
                                             @Nullable MdTrackingPayload trackingPayload,
                                             @Nullable String originLabel,
                                             @Nullable String destinationLabel,
                                             @Nullable MdSxPaymentToken paymentToken,
                                             @Nullable BillingAddressDTO billingAddress,
                                             @Nullable String invoiceEmail,
                                             @NotNull String fraudId,
                                             @Nullable SoPaymentThreeDSRequest threeDS) {
            // Only the six mandatory parameters are checked here. The nullable ones are stored
            // without any check, and no field is validated beyond null.
            Intrinsics.checkParameterIsNotNull(offerIdentifier, "offerIdentifier");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(bookingCustomer, "bookingCustomer");
            Intrinsics.checkParameterIsNotNull(contactPhoneNumber, "contactPhoneNumber");
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(fraudId, "fraudId");
            this.offerIdentifier = offerIdentifier;
            this.type = type;
            this.bookingCustomer = bookingCustomer;
            this.contactPhoneNumber = contactPhoneNumber;
            this.invoiceReference = invoiceReference;
            this.flightNumber = flightNumber;
            this.bufferTime = bufferTime;
            this.expectedArrivalTime = expectedArrivalTime;
            this.selectedStartDate = selectedStartDate;
            this.comment = comment;
            this.membershipPrograms = membershipPrograms;
            this.employeeId = employeeId;
            this.tripDescription = tripDescription;
            this.costCenterReferences = costCenterReferences;
            this.source = source;
            this.trackingPayload = trackingPayload;
            this.originLabel = originLabel;
            this.destinationLabel = destinationLabel;
            this.paymentToken = paymentToken;
            this.billingAddress = billingAddress;
            this.invoiceEmail = invoiceEmail;
            this.fraudId = fraudId;
            this.threeDS = threeDS;
        }

        /**
         * Never null, because the constructor rejects a null offerIdentifier.
         */
        @NotNull
        public final String getOfferIdentifier() {
            return offerIdentifier;
        }

        /**
         * Never null for the same reason; the same holds for getBookingCustomer and
         * getContactPhoneNumber below.
         */
        @NotNull
        public final MdTrip.Type getType() {
            return type;
        }

        @NotNull
        public final BookingCustomerDTO getBookingCustomer() {
            return bookingCustomer;
        }

        @NotNull
        public final String getContactPhoneNumber() {
            return contactPhoneNumber;
        }

        @Nullable
        public final String getInvoiceReference() {
            return invoiceReference;
        }

        @Nullable
        public final String getFlightNumber() {
            return flightNumber;
        }

        /**
         * Null when no buffer was given, or when bit 0x40 was set in the mask constructor.
         */
        @Nullable
        public final Integer getBufferTime() {
            return bufferTime;
        }

        /**
         * Null when omitted, or forced by bit 0x80.
         */
        @Nullable
        public final OffsetDateTime getExpectedArrivalTime() {
            return expectedArrivalTime;
        }

        /**
         * Null when omitted, or forced by bit 0x100.
         */
        @Nullable
        public final OffsetDateTime getSelectedStartDate() {
            return selectedStartDate;
        }

        /**
         * Null when omitted, or forced by bit 0x200.
         */
        @Nullable
        public final String getComment() {
            return comment;
        }

        /**
         * Returns the same list reference that the constructor received.
         */
        @Nullable
        public final List<MdMembershipProgramDTO> getMembershipPrograms() {
            return membershipPrograms;
        }

        @Nullable
        public final String getEmployeeId() {
            return employeeId;
        }

        @Nullable
        public final String getTripDescription() {
            return tripDescription;
        }

        @Nullable
        public final List<MdCostCenterReference> getCostCenterReferences() {
            return costCenterReferences;
        }

        /**
         * Never null, because source is among the checked parameters.
         */
        @NotNull
        public final String getSource() {
            return source;
        }

        /**
         * Null when omitted or forced by bit 0x8000, even though the outer request itself requires
         * a non-null tracking payload.
         */
        @Nullable
        public final MdTrackingPayload getTrackingPayload() {
            return trackingPayload;
        }

        @Nullable
        public final String getOriginLabel() {
            return originLabel;
        }

        @Nullable
        public final String getDestinationLabel() {
            return destinationLabel;
        }

        /**
         * No mask bit covers this field, so it is null only when null was passed explicitly; the
         * same holds for billingAddress and invoiceEmail.
         */
        @Nullable
        public final MdSxPaymentToken getPaymentToken() {
            return paymentToken;
        }

        @Nullable
        public final BillingAddressDTO getBillingAddress() {
            return billingAddress;
        }

        @Nullable
        public final String getInvoiceEmail() {
            return invoiceEmail;
        }

        /**
         * Never null, because fraudId is checked in the constructor.
         */
        @NotNull
        public final String getFraudId() {
            return fraudId;
        }

        /**
         * Null when no 3-D Secure request was supplied, or when bit 0x400000 was set.
         */
        @Nullable
        public final SoPaymentThreeDSRequest getThreeDS() {
            return threeDS;
        }

        // Applies the default value for each parameter whose bit is set in mask.
        public MdGuestReservationCreationDTO(String offerIdentifier,
                                             MdTrip.Type type,
                                             BookingCustomerDTO bookingCustomer,
                                             String contactPhoneNumber,
                                             String invoiceReference,
                                             String flightNumber,
                                             Integer bufferTime,
                                             OffsetDateTime expectedArrivalTime,
                                             OffsetDateTime selectedStartDate,
                                             String comment,
                                             List membershipPrograms,
                                             String employeeId,
                                             String tripDescription,
                                             List costCenterReferences,
                                             String source,
                                             MdTrackingPayload trackingPayload,
                                             String originLabel,
                                             String destinationLabel,
                                             MdSxPaymentToken paymentToken,
                                             BillingAddressDTO billingAddress,
                                             String invoiceEmail,
                                             String fraudId,
                                             SoPaymentThreeDSRequest threeDS,
                                             int mask,
                                             DefaultArgsMarker marker) {
            // Each parameter owns the bit 1 << its zero-based position: invoiceReference is index
            // 4 (0x10) and threeDS is index 22 (0x400000). Indices 0–3, 14 (source) and 18–21
            // (paymentToken, billingAddress, invoiceEmail, fraudId) are never tested. Those values
            // pass through unchanged, and the required ones among them are then null-checked. For
            // example, mask 0x30 nulls invoiceReference and flightNumber and keeps everything
            // else.
            this(offerIdentifier, type, bookingCustomer, contactPhoneNumber,
                    (mask & 0x10) != 0 ? null : invoiceReference,
                    (mask & 0x20) != 0 ? null : flightNumber,
                    (mask & 0x40) != 0 ? null : bufferTime,
                    (mask & 0x80) != 0 ? null : expectedArrivalTime,
                    (mask & 0x100) != 0 ? null : selectedStartDate,
                    (mask & 0x200) != 0 ? null : comment,
                    (mask & 0x400) != 0 ? null : membershipPrograms,
                    (mask & 0x800) != 0 ? null : employeeId,
                    (mask & 0x1000) != 0 ? null : tripDescription,
                    (mask & 0x2000) != 0 ? null : costCenterReferences,
                    source,
                    (0x8000 & mask) != 0 ? null : trackingPayload,
                    (0x10000 & mask) != 0 ? null : originLabel,
                    (0x20000 & mask) != 0 ? null : destinationLabel,
                    paymentToken, billingAddress, invoiceEmail, fraudId,
                    (mask & 0x400000) != 0 ? null : threeDS);
        }
    }

    /**
     * Customer block of a guest booking. firstName, lastName and email are required, salutation
     * and phone are optional, and the two boolean flags default to true in the mask constructor.
     */
    public static final class BookingCustomerDTO {

        private final String salutation;
        private final String firstName;
        private final String lastName;
        private final String email;
        private final String phone;
        private final boolean useAsPayingCustomer;
        private final boolean useAsTravellingCustomer;

        // Applies the default value for each parameter whose bit is set in mask.
        public BookingCustomerDTO(String salutation,
                                  String firstName,
                                  String lastName,
                                  String email,
                                  String phone,
                                  boolean useAsPayingCustomer,
                                  boolean useAsTravellingCustomer,
                                  int mask,
                                  DefaultArgsMarker marker) {
            // Bit 0x01 (index 0) nulls salutation, and bits 0x20 and 0x40 (indices 5 and 6) force
            // the two flags to true; bits for indices 1–4 are not read. For example, mask 0x61
            // with both flags false builds a customer with no salutation and both flags true.
            this((mask & 1) != 0 ? null : salutation, firstName, lastName, email, phone,
                    (mask & 0x20) != 0 ? true : useAsPayingCustomer,
                    (mask & 0x40) != 0 ? true : useAsTravellingCustomer);
        }

        public BookingCustomerDTO(@Nullable String salutation,
                                  @NotNull String firstName,
                                  @NotNull String lastName,
                                  @NotNull String email,
                                  @Nullable String phone,
                                  boolean useAsPayingCustomer,
                                  boolean useAsTravellingCustomer) {
            // Only the names and email are null-checked; salutation and phone are stored as given,
            // possibly null.
            Intrinsics.checkParameterIsNotNull(firstName, "firstName");
            Intrinsics.checkParameterIsNotNull(lastName, "lastName");
            Intrinsics.checkParameterIsNotNull(email, "email");
            this.salutation = salutation;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.phone = phone;
            this.useAsPayingCustomer = useAsPayingCustomer;
            this.useAsTravellingCustomer = useAsTravellingCustomer;
        }

        /**
         * Null when omitted, or forced by bit 0x01 in the mask constructor.
         */
        @Nullable
        public final String getSalutation() {
            return salutation;
        }

        @NotNull
        public final String getFirstName() {
            return firstName;
        }

        @NotNull
        public final String getLastName() {
            return lastName;
        }

        @NotNull
        public final String getEmail() {
            return email;
        }

        /**
         * No mask bit covers phone, so it is null only when null was passed.
         */
        @Nullable
        public final String getPhone() {
            return phone;
        }

        /**
         * Primitive, so never null; always true when built through the mask constructor with bit
         * 0x20 set.
         */
        public final boolean getUseAsPayingCustomer() {
            return useAsPayingCustomer;
        }

        /**
         * Always true when built through the mask constructor with bit 0x40 set.
         */
        public final boolean getUseAsTravellingCustomer() {
            return useAsTravellingCustomer;
        }
    }

    /**
     * Billing address block in which every field is optional. The constructor performs no checks,
     * so an instance with all fields null can be built.
     */
    public static final class BillingAddressDTO {

        /**
         * Boxed Long, so a missing address id is held as null rather than as a number.
         */
        private final Long addressId;
        private final String address1;
        private final String address2;
        private final String city;
        private final String zip;
        private final String stateCode;
        private final String countryCode;
        private final String country;
        private final String salutation;
        private final String firstName;
        private final String lastName;
        /**
         * Independent of the booking DTO's own invoiceReference; the two are set separately.
         */
        private final String invoiceReference;
        private final String companyName;

        public BillingAddressDTO(@Nullable Long addressId,
                                 @Nullable String address1,
                                 @Nullable String address2,
                                 @Nullable String city,
                                 @Nullable String zip,
                                 @Nullable String stateCode,
                                 @Nullable String countryCode,
                                 @Nullable String country,
                                 @Nullable String salutation,
                                 @Nullable String firstName,
                                 @Nullable String lastName,
                                 @Nullable String invoiceReference,
                                 @Nullable String companyName) {
            // Values are stored exactly as given, with no trimming or format validation.
            this.addressId = addressId;
            this.address1 = address1;
            this.address2 = address2;
            this.city = city;
            this.zip = zip;
            this.stateCode = stateCode;
            this.countryCode = countryCode;
            this.country = country;
            this.salutation = salutation;
            this.firstName = firstName;
            this.lastName = lastName;
            this.invoiceReference = invoiceReference;
            this.companyName = companyName;
        }

        @Nullable
        public final Long getAddressId() {
            return addressId;
        }

        @Nullable
        public final String getAddress1() {
            return address1;
        }

        @Nullable
        public final String getAddress2() {
            return address2;
        }

        @Nullable
        public final String getCity() {
            return city;
        }

        @Nullable
        public final String getZip() {
            return zip;
        }

        @Nullable
        public final String getStateCode() {
            return stateCode;
        }

        @Nullable
        public final String getCountryCode() {
            return countryCode;
        }

        @Nullable
        public final String getCountry() {
            return country;
        }

        @Nullable
        public final String getSalutation() {
            return salutation;
        }

        @Nullable
        public final String getFirstName() {
            return firstName;
        }

        @Nullable
        public final String getLastName() {
            return lastName;
        }

        @Nullable
        public final String getInvoiceReference() {
            return invoiceReference;
        }

        @Nullable
        public final String getCompanyName() {
            return companyName;
        }
    }
}
