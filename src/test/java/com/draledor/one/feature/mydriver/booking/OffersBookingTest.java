// Booking part two through the app's controllers to the stand-in: offers priced from the trip, a ride booked from them after its prerequisites are checked, bonus programmes, a voucher.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.event.RideReservationOfferSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.reservationconfirmation.ShowReservationConfirmationEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramInvalidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ShowRideVoucherConfirmationEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationPrerequisite;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationVoucherCodeDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideCheckTermsAndReservationDoCreateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.google.gson.Gson;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.List;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class OffersBookingTest {
    private final AccountApp app = new AccountApp();
    private final StubState.Customer demo = app.server.state().findCustomer("demo@mydriver.example");

    @Before
    public void startLoggedInWithACard() throws Exception {
        StubState.PaymentMethod card = app.server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann");
        demo.profile(demo.activeProfileId).defaultPaymentMethodId = card.id;
        app.startLoggedIn();
        EventBus2.getBus().register(this);
        app.await(() -> EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class));
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        app.stop();
    }

    @Subscribe
    public void onEvent(RideOfferListUpdatedEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(RideOfferListUpdateFailedEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(ReservationDoValidateSuccessEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(ReservationDoValidateFailureEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(ShowReservationConfirmationEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(BonusProgramValidEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(BonusProgramInvalidEvent event) { app.events.add(event); }

    /** Offers for a longer trip cost more, a voucher lowers them; the picked offer is booked and becomes a ride of the stand-in. */
    @Test
    public void offersGrowWithDistanceAndThePickedOfferIsBookedWithAVoucher() throws Exception {
        trip("munich-hbf");
        long near = offers(null).get(0).getFinalAmountGross();
        trip("munich-airport");
        long far = offers(null).get(0).getFinalAmountGross();
        assertTrue(far > near);
        MdOffer offer = offers("WELCOME10").get(0);
        assertEquals(far - 1000, offer.getFinalAmountGross());

        EventBus2.post(new RideReservationOfferSelectedEvent(offer, null));
        EventBus2.post(new ReservationVoucherCodeDoUpdateEvent("WELCOME10"));
        EventBus2.post(new ReservationDoValidateEvent(null, ReservationSource.OFFERS));
        assertEquals(ReservationSource.OFFERS, app.await(() -> app.last(ReservationDoValidateSuccessEvent.class)).getSource());
        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        assertEquals("WELCOME10", reservation.getVoucherCode());
        EventBus2.post(new RideCheckTermsAndReservationDoCreateEvent(reservation, ReservationSource.OFFERS));

        long rideId = app.await(() -> app.last(ShowReservationConfirmationEvent.class)).getReservation().getReservationId();
        StubRides.Ride ride = app.server.state().rides().find(rideId);
        assertEquals(demo.customerId, ride.customerId);
        assertEquals("munich-airport", ride.destination.placeId);
        long chosen = EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getDateTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(chosen / 60_000, ride.startMillis / 60_000);   // booked for the chosen time (10:00 tomorrow)
        // The booking reaches the analytics trackers (Adjust's event with its revenue)
        app.await(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("DebugLogger").stream()
                .filter(log -> log.msg.startsWith("EVENT: token = 9x3f0u revenue = ")).findFirst().orElse(null));
    }

    /** Without a contact phone the booking is refused before it reaches the server. */
    @Test
    public void aReservationWithoutPhoneIsNotValid() throws Exception {
        demo.phone = null;
        EventBus2.post(new com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent());
        app.waitFor(() -> EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class).getCustomer().getPhoneNumber() == null);
        trip("munich-hbf");
        EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().setContactPhoneNumber(null);
        EventBus2.post(new ReservationDoValidateEvent(null, ReservationSource.OFFERS));
        assertEquals(ReservationPrerequisite.NO_PHONE_NUMBER, app.await(() -> app.last(ReservationDoValidateFailureEvent.class)).getError());
    }

    /** The active programmes load; a number of a programme's form is valid, a short one is not. */
    @Test
    public void bonusProgrammesLoadAndAWrongNumberIsInvalid() throws Exception {
        EventBus2.post(new RideBonusProgramsDoLoadEvent());
        assertEquals("Miles & More", app.await(() -> EventBus2.getBus().getStickyEvent(RideBonusProgramsLoadedEvent.class)).getBonusPrograms().get(0).getName());
        EventBus2.post(new BonusProgramDoValidateEvent("992001234567890"));
        assertEquals("992001234567890", app.await(() -> app.last(BonusProgramValidEvent.class)).getBonusCardCode());
        EventBus2.post(new BonusProgramDoValidateEvent("1234"));
        assertEquals("1234", app.await(() -> app.last(BonusProgramInvalidEvent.class)).getBonusCardCode());
    }

    /** A voucher push asks to apply the voucher; applying puts it into the reservation. */
    @Test
    public void aVoucherPushAppliedGoesIntoTheReservation() throws Exception {
        trip("munich-hbf");
        EventBus2.post(new ShowRideVoucherConfirmationEvent("RIDE5"));
        AlertDialog dialog = app.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> "RIDE5".equals(EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getVoucherCode()));
    }

    private void trip(String destination) {
        EventBus2.post(new TripOriginLocationDoUpdateEvent(place("munich-marienplatz"), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripDestinationLocationDoUpdateEvent(place(destination), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripTimeDoUpdateEvent(LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)));
    }

    private List<MdOffer> offers(String voucher) throws InterruptedException {
        app.events.clear();
        EventBus2.post(new RideOfferListDoUpdateEvent(EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip(),
                EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class).getCustomer(), voucher, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET));
        return app.await(() -> app.last(RideOfferListUpdatedEvent.class)).getOfferList();
    }

    private static MdLocation place(String placeId) {
        return new Gson().fromJson("{\"placeId\":\"" + placeId + "\",\"label\":\"" + placeId + "\",\"isAreaActive\":true}", MdLocation.class);
    }
}
