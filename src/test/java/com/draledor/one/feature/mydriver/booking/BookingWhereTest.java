// Booking, where and when: the pickup time rule and the flight rules, through the app's controllers to the stand-in.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.DefaultFlightNumberValidator;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberDoValidateEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberValidationFailure;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberValidationFailureEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.InvalidFlightNumberException;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimeSelectionPresenter;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimeSelectionView;
import com.google.gson.Gson;


import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class BookingWhereTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void startLoggedIn() throws Exception {
        app.startLoggedIn();
        EventBus2.getBus().register(this);
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        app.stop();
    }

    @Subscribe
    public void onEvent(FlightNumberValidationFailureEvent event) { app.events.add(event); }

    /** A pickup time in the past or inside the pickup's minimum booking time (60 min) warns; a later one doesn't. */
    @Test
    public void pickupTimeInThePastOrInsideTheBufferWarns() {
        org.threeten.bp.ZonedDateTime now = unnamed.TimeUtils.INSTANCE.nowAccurate();
        EventBus2.post(new TripOriginLocationDoUpdateEvent(new Gson().fromJson("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"m\","
                + "\"minimumBookingTime\":60,\"timezoneOffsetGMT\":\"" + now.getOffset().getId() + "\",\"isAreaActive\":true}", MdLocation.class),
                MdTrip.LocationSource.ADDRESS));
        assertEquals(Long.valueOf(60), warningFor(now.toLocalDateTime().minusMinutes(5)));
        assertEquals(Long.valueOf(60), warningFor(now.toLocalDateTime().plusMinutes(30)));
        assertEquals(null, warningFor(now.toLocalDateTime().plusMinutes(90)));
    }

    /** The prebooking warning the time picker shows for that time (null: none). */
    private static Long warningFor(LocalDateTime time) {
        Long[] warning = {null};
        DateTimeSelectionView view = (DateTimeSelectionView) java.lang.reflect.Proxy.newProxyInstance(DateTimeSelectionView.class.getClassLoader(),
                new Class<?>[]{DateTimeSelectionView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showPrebookingWarning")) {
                        warning[0] = (Long) args[0];
                    }
                    return null;
                });
        DateTimeSelectionPresenter presenter = new DateTimeSelectionPresenter(view, time, false, false);
        presenter.initialize();
        presenter.stop();
        return warning[0];
    }

    /** The flight rules: no flight number, unknown flight, a flight to another airport (the two-leg flight's last arrival counts). */
    @Test
    public void flightRules() throws Exception {
        try {
            new DefaultFlightNumberValidator().validateFlightNumber("20 31");
            fail("a flight number starts with the carrier");
        } catch (InvalidFlightNumberException expected) {
        }
        pickupAt("MUC");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        assertEquals(FlightNumberValidationFailure.FLIGHT_NUMBER_NOT_FOUND, failureOf("XY123", tomorrow));
        assertEquals(FlightNumberValidationFailure.ARRIVAL_AIRPORT_NOT_MATCH, failureOf("LH1940", tomorrow));
        assertEquals(FlightNumberValidationFailure.FLIGHT_ALREADY_LANDED, failureOf("LH2031", LocalDate.now().minusDays(1)));
    }

    private FlightNumberValidationFailure failureOf(String flightNumber, LocalDate date) throws InterruptedException {
        app.events.clear();
        EventBus2.post(new FlightNumberDoValidateEvent(flightNumber, date));
        return app.await(() -> app.last(FlightNumberValidationFailureEvent.class)).getError();
    }

    /** The trip's pickup as the reservation holds it: an airport. */
    private static void pickupAt(String iataCode) {
        MdReservation reservation = new Gson().fromJson("{\"origin\":{\"address\":\"Nordallee 25\",\"label\":\"Airport\",\"placeId\":\"p\",\"iataCode\":\""
                + iataCode + "\",\"isAreaActive\":true}}", MdReservation.class);
        EventBus2.postSticky(new ReservationDetailsUpdatedEvent(reservation));
    }
}
