/*
 * Holds the single in-progress MdReservation and keeps it in step with booking events. Trip,
 * offer, contact details, corporate details, voucher, bonus-miles choice, flight link and customer
 * changes each update fields of that one shared object. Changes to trip, offer, additional info,
 * corporate details and voucher are broadcast at once as a ReservationDetailsUpdatedEvent.
 * Customer, logout, miles-selection and flight changes only mutate the object and show up with the
 * next publish. A successful booking, an explicit clear or a trip clear swaps in a fresh
 * reservation tied to a new fraud session id.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAdditionalInfo;
import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdCommercialFlight;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdFlight;
import com.draledor.app.kit.mydriver.model.MdPrivateFlight;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.event.ActivityReadyEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsDoClearEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsDoCreateFromExistingEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.event.RideReservationOfferSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectedEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightDisconnectedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.Intrinsics;

public final class ReservationDetailsController extends PluginController {
    /**
     * Set in the constructor before any handler can run; handlers change this object in place and
     * then publish it.
     */
    private MdReservation reservation;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }

    /**
     * Builds a blank distance-type reservation seeded from the latest sticky customer events. The
     * booking customer comes from BookingCustomerUpdatedEvent, and the miles program and member id
     * come from CustomerUpdatedEvent. A missing event or customer leaves those fields null. The
     * given fraud session id is passed as the last constructor argument.
     */
    private final MdReservation createReservation(String str) {
        BookingCustomerUpdatedEvent bookingCustomerUpdatedEvent = EventBus2.getStickyEvent(BookingCustomerUpdatedEvent.class);
        MdBookingCustomer bookingCustomer = bookingCustomerUpdatedEvent != null ? bookingCustomerUpdatedEvent.getCustomer() : null;
        CustomerUpdatedEvent customerUpdatedEvent = EventBus2.getStickyEvent(CustomerUpdatedEvent.class);
        MdCustomer customer;
        MdBonusProgram milesprogram = null;
        if (customerUpdatedEvent != null && (customer = customerUpdatedEvent.getCustomer()) != null) {
            milesprogram = customer.getMilesprogram();
        }
        CustomerUpdatedEvent customerUpdatedEvent2 = EventBus2.getStickyEvent(CustomerUpdatedEvent.class);
        MdCustomer customer2;
        String milesprogramMemberId = null;
        if (customerUpdatedEvent2 != null && (customer2 = customerUpdatedEvent2.getCustomer()) != null) {
            milesprogramMemberId = customer2.getMilesprogramMemberId();
        }
        // the other constructor parameters at their default values
        MdReservation mdReservation = new MdReservation(0, null, null, "", null, null, null, "", 0.0f, 0, MdTrip.Type.DISTANCE, null, null, null, null, bookingCustomer, null, null, null, milesprogram, milesprogramMemberId, "", null, null, null, null, str);
        return mdReservation;
    }

    /**
     * Generates a random id, posts it sticky in a RideFraudSessionDataUpdatedEvent on the default
     * bus, and returns it. Each new reservation therefore shares its id with the fraud session
     * data posted at the same moment.
     */
    private final String createFraudSessionId() {
        String a = FraudDataCollectorController.Companion.createRandomId();
        EventBus2.getDefault().postSticky(new RideFraudSessionDataUpdatedEvent(a));
        return a;
    }

    private final void publishReservationDetails() {
        postStickyEvent(new ReservationDetailsUpdatedEvent(this.reservation));
    }

    /**
     * Makes a new id and reservation, then removes the retained ReservationDetailsUpdatedEvent and
     * FlightConnectedEvent so the previous reservation and flight are not handed out again. It
     * does not publish; callers that want subscribers told call publishReservationDetails
     * afterward.
     */
    private final void resetReservation() {
        this.reservation = createReservation(createFraudSessionId());
        removeStickyEvent(ReservationDetailsUpdatedEvent.class);
        removeStickyEvent(FlightConnectedEvent.class);
    }

    @Subscribe
    public final void onEvent(ActivityReadyEvent activityReadyEvent) {
        Intrinsics.b(activityReadyEvent, "event");
        // Re-posts the current reservation unchanged whenever an activity reports it is ready.
        publishReservationDetails();
    }

    /**
     * Because the subscription is sticky, the last posted BookingCustomerUpdatedEvent is delivered
     * as soon as the controller registers. This is why the reservation must already exist from the
     * constructor.
     */
    @Subscribe(sticky = true)
    public final void onEvent(BookingCustomerUpdatedEvent bookingCustomerUpdatedEvent) {
        Intrinsics.b(bookingCustomerUpdatedEvent, "event");
        this.reservation.setBookingCustomer(bookingCustomerUpdatedEvent.getCustomer());
        MdReservation mdReservation = this.reservation;
        // An existing contact number wins, and the customer's phone number is used only when it is
        // null. For example, a number entered through additional info is not overwritten by a
        // later customer update. A null customer leaves the contact number null.
        String contactPhoneNumber = mdReservation.getContactPhoneNumber();
        if (contactPhoneNumber == null) {
            MdBookingCustomer customer = bookingCustomerUpdatedEvent.getCustomer();
            contactPhoneNumber = customer != null ? customer.getPhoneNumber() : null;
        }
        mdReservation.setContactPhoneNumber(contactPhoneNumber);
    }

    @Subscribe
    public final void onEvent(CustomerDoLogoutEvent customerDoLogoutEvent) {
        Intrinsics.b(customerDoLogoutEvent, "event");
        this.reservation.setBookingCustomer(null);
        this.reservation.setMilesprogram(null);
        this.reservation.setMilesprogramMemberId(null);
    }

    @Subscribe
    public final void onEvent(ReservationDetailsUpdatedEvent reservationDetailsUpdatedEvent) {
        Intrinsics.b(reservationDetailsUpdatedEvent, "event");
        // Adopts the reservation carried by any such event, so posting one replaces the draft held
        // here.
        this.reservation = reservationDetailsUpdatedEvent.getReservation();
    }

    @Subscribe
    public final void onEvent(ReservationBonusMilesProgramSelectionChangedEvent reservationBonusMilesProgramSelectionChangedEvent) {
        Intrinsics.b(reservationBonusMilesProgramSelectionChangedEvent, "event");
        // Both values are taken from the event as given, nulls included, and the change is not
        // published.
        this.reservation.setMilesprogramMemberId(reservationBonusMilesProgramSelectionChangedEvent.getMilesProgramMemberId());
        this.reservation.setMilesprogram(reservationBonusMilesProgramSelectionChangedEvent.getMilesProgram());
    }

    /**
     * Sticky, so the last posted trip is applied as soon as the controller registers.
     */
    @Subscribe(sticky = true)
    public final void onEvent(TripUpdatedEvent tripUpdatedEvent) {
        Intrinsics.b(tripUpdatedEvent, "event");
        this.reservation.setType(tripUpdatedEvent.getTrip().getType());
        this.reservation.setOrigin(tripUpdatedEvent.getTrip().getOriginLocation());
        this.reservation.setPlannedStartDate(tripUpdatedEvent.getTrip().getDateTime());
        MdTrip trip = tripUpdatedEvent.getTrip();
        // Only the field matching the trip subtype is set: a duration trip sets the duration and a
        // distance trip sets the destination. The other field keeps whatever value it had before.
        if (trip instanceof MdDurationTrip) {
            this.reservation.setDuration(((MdDurationTrip) tripUpdatedEvent.getTrip()).getDuration());
        } else if (trip instanceof MdDistanceTrip) {
            this.reservation.setDestination(((MdDistanceTrip) tripUpdatedEvent.getTrip()).getDestinationLocation());
        }
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(RideReservationOfferSelectedEvent rideReservationOfferSelectedEvent) {
        Intrinsics.b(rideReservationOfferSelectedEvent, "event");
        this.reservation.setOffer(rideReservationOfferSelectedEvent.getOffer());
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(ReservationAdditionalInfoUpdatedEvent reservationAdditionalInfoUpdatedEvent) {
        Intrinsics.b(reservationAdditionalInfoUpdatedEvent, "event");
        MdAdditionalInfo additionalInfo = reservationAdditionalInfoUpdatedEvent.getAdditionalInfo();
        // The phone is replaced only when a number is given, and it is joined to the prefix with
        // no separator; prefix +49 and number 1701234 give +491701234. A null number keeps the
        // existing contact phone.
        if (additionalInfo.getPhoneNumber() != null) {
            this.reservation.setContactPhoneNumber(reservationAdditionalInfoUpdatedEvent.getAdditionalInfo().getPhonePrefix() + reservationAdditionalInfoUpdatedEvent.getAdditionalInfo().getPhoneNumber());
        }
        MdReservation mdReservation = this.reservation;
        String comment = additionalInfo.getComment();
        // A null comment and a null invoice reference become empty strings, while the miles fields
        // below are copied as given, nulls included.
        if (comment == null) {
            comment = "";
        }
        mdReservation.setComment(comment);
        MdReservation mdReservation2 = this.reservation;
        String invoiceReference = additionalInfo.getInvoiceReference();
        if (invoiceReference == null) {
            invoiceReference = "";
        }
        mdReservation2.setInvoiceReference(invoiceReference);
        this.reservation.setMilesprogram(additionalInfo.getMilesprogram());
        this.reservation.setMilesprogramMemberId(additionalInfo.getMilesprogramMemberId());
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(ReservationCorporateDetailsUpdatedEvent reservationCorporateDetailsUpdatedEvent) {
        Intrinsics.b(reservationCorporateDetailsUpdatedEvent, "event");
        this.reservation.setTripDescription(reservationCorporateDetailsUpdatedEvent.getTripDescription());
        this.reservation.setCostCenterReferences(reservationCorporateDetailsUpdatedEvent.getCostCenterReferences());
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(RideReservationCreationSuccessEvent rideReservationCreationSuccessEvent) {
        Intrinsics.b(rideReservationCreationSuccessEvent, "event");
        // A successful booking starts a fresh draft with a new fraud session id and publishes it,
        // so the next booking starts from empty details.
        resetReservation();
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(ReservationDetailsDoClearEvent reservationDetailsDoClearEvent) {
        Intrinsics.b(reservationDetailsDoClearEvent, "event");
        resetReservation();
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(ReservationDetailsDoCreateFromExistingEvent reservationDetailsDoCreateFromExistingEvent) {
        Intrinsics.b(reservationDetailsDoCreateFromExistingEvent, "event");
        // The reset runs first, so a new fraud session id is posted and the old sticky reservation
        // and flight events are removed. The freshly built reservation is then replaced by the one
        // from the event.
        resetReservation();
        this.reservation = reservationDetailsDoCreateFromExistingEvent.getReservation();
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(ReservationVoucherCodeDoUpdateEvent reservationVoucherCodeDoUpdateEvent) {
        Intrinsics.b(reservationVoucherCodeDoUpdateEvent, "event");
        this.reservation.setVoucherCode(reservationVoucherCodeDoUpdateEvent.getVoucherCode());
        publishReservationDetails();
    }

    @Subscribe
    public final void onEvent(TripDoClearEvent tripDoClearEvent) {
        Intrinsics.b(tripDoClearEvent, "event");
        // Resets without publishing, unlike the other reset paths in this class.
        resetReservation();
    }

    @Subscribe
    public final void onEvent(FlightConnectedEvent flightConnectedEvent) {
        Intrinsics.b(flightConnectedEvent, "event");
        MdFlight flight = flightConnectedEvent.getFlight();
        // A commercial flight sets the number to carrier code plus flight number, so LH and 400
        // give LH400, along with its buffer time and its arrival time as a local date-time. A
        // private flight sets its own number and date-time with no buffer. Any other flight type
        // leaves the reservation unchanged, and nothing is published here.
        if (flight instanceof MdCommercialFlight) {
            MdReservation mdReservation = this.reservation;
            StringBuilder sb = new StringBuilder();
            sb.append(((MdCommercialFlight) flightConnectedEvent.getFlight()).getFlightInfo().getCarrierCode());
            sb.append(((MdCommercialFlight) flightConnectedEvent.getFlight()).getFlightInfo().getFlightNumber());
            mdReservation.setFlightNumber(sb.toString());
            this.reservation.setBufferTime(((MdCommercialFlight) flightConnectedEvent.getFlight()).getBufferTime());
            this.reservation.setExpectedArrivalTime(((MdCommercialFlight) flightConnectedEvent.getFlight()).getFlightInfo().getArrivalTime().toLocalDateTime());
        } else if (flight instanceof MdPrivateFlight) {
            this.reservation.setFlightNumber(((MdPrivateFlight) flightConnectedEvent.getFlight()).getFlightNumber());
            this.reservation.setBufferTime(null);
            this.reservation.setExpectedArrivalTime(((MdPrivateFlight) flightConnectedEvent.getFlight()).getDateTime());
        }
    }

    @Subscribe
    public final void onEvent(FlightDisconnectedEvent flightDisconnectedEvent) {
        Intrinsics.b(flightDisconnectedEvent, "event");
        // Besides the three flight fields set on connect, this also clears the selected start
        // date.
        this.reservation.setFlightNumber(null);
        this.reservation.setBufferTime(null);
        this.reservation.setExpectedArrivalTime(null);
        this.reservation.setSelectedStartDate(null);
    }

    /**
     * Creating the reservation here also posts the first fraud session id, and the field is set
     * before any subscription can deliver an event.
     */
    public ReservationDetailsController() {
        this.reservation = createReservation(createFraudSessionId());
    }
}
