// Booking, where and when: address search and recent searches (B1), connect a flight (B4), from the events through the app's controllers to the stand-in.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.app.kit.mydriver.model.MdPoiCategory;
import com.draledor.app.kit.mydriver.model.MdRecentSearch;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.persistence.database.MdAppDatabase;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideDefaultPredictionsLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideRecentSearchesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.DefaultFlightNumberValidator;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberDoValidateEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberValidateSuccessEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberValidationFailure;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberValidationFailureEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.InvalidFlightNumberException;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByIdDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchResultLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;
import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupGroupsBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationPickupGroupDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationPickupPointDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimeSelectionPresenter;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimeSelectionView;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    public void onEvent(LocationSearchResultLoadedEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(LocationSearchDetailLoadedEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(RideDefaultPredictionsLoadedEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(FlightNumberValidateSuccessEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(ShowPickupGroupsBottomSheetEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(FlightNumberValidationFailureEvent event) { app.events.add(event); }

    /** B1: part of an address finds the place, picking it loads its details, and the next load shows it among the recent pickups, kept in the Room database. */
    @Test
    public void searchPickupThenSeeItAmongRecentSearches() throws Exception {
        EventBus2.post(new LocationSearchResultDoLoadEvent("marienpl", LocationType.PICKUP, null));
        LocationSearchResultLoadedEvent found = app.await(() -> app.last(LocationSearchResultLoadedEvent.class));
        assertEquals("Marienplatz", found.getResult().get(0).getLabel());

        EventBus2.post(new LocationSearchDetailsByIdDoLoadEvent(found.getResult().get(0).getPlaceId(), LocationType.PICKUP,
                MdLocationSelectionType.AUTOCOMPLETE, null));
        LocationSearchDetailLoadedEvent picked = app.await(() -> app.last(LocationSearchDetailLoadedEvent.class));
        assertEquals("Marienplatz 1, 80331 München, Germany", picked.getLocation().getAddress());

        app.events.clear();
        EventBus2.post(new RideRecentSearchesDoLoadEvent(null, null, LocationType.PICKUP));
        RideDefaultPredictionsLoadedEvent recent = app.await(() -> {
            RideDefaultPredictionsLoadedEvent e = app.last(RideDefaultPredictionsLoadedEvent.class);
            return e != null && !e.getPredictions().isEmpty() ? e : null;
        });
        MdLocationSearchPrediction first = recent.getPredictions().get(0);
        assertEquals("Marienplatz", first.getLabel());
        assertEquals(MdPoiCategory.HISTORY, first.getCategory());
        List<MdRecentSearch> stored = MdAppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getRecentSearchDao().getByType("pickup");
        assertEquals("munich-marienplatz", stored.get(0).getPlaceId());
    }

    /** B2: an airport picked as pickup offers its terminals (pickup groups); a terminal's point, the destination and tomorrow's time make the trip. */
    @Test
    public void pickAirportPickupPointAndTimeIntoTheTrip() throws Exception {
        EventBus2.post(new LocationSearchDetailsByIdDoLoadEvent("munich-airport", LocationType.PICKUP, MdLocationSelectionType.AUTOCOMPLETE, null));
        MdLocation airport = app.await(() -> app.last(LocationSearchDetailLoadedEvent.class)).getLocation();
        EventBus2.post(new TripOriginLocationDoUpdateEvent(airport, MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripDestinationLocationDoUpdateEvent(
                new Gson().fromJson("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"munich-marienplatz\",\"isAreaActive\":true}", MdLocation.class),
                MdTrip.LocationSource.ADDRESS));
        LocalDateTime tomorrow = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0);
        EventBus2.post(new TripTimeDoUpdateEvent(tomorrow));
        EventBus2.post(new RideBookingFlowTripSelectedEvent());
        app.await(() -> app.last(ShowPickupGroupsBottomSheetEvent.class));
        assertEquals(java.util.Arrays.asList("Terminal 1", "Terminal 2"), airport.getGroupLabels(false));

        EventBus2.post(new TripOriginLocationPickupGroupDoUpdateEvent("Terminal 2"));
        EventBus2.post(new TripOriginLocationPickupPointDoUpdateEvent(airport.getPointsForGroup("Terminal 2", false).get(0)));
        MdDistanceTrip trip = (MdDistanceTrip) EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip();
        assertEquals("MUC", trip.getOriginLocation().getIataCode());
        assertEquals("Terminal 2", trip.getPickupGroupLabel());
        assertEquals("muc-t2-arr", trip.getPickupPoint().getId());
        assertEquals("Marienplatz", trip.getDestinationLocation().getLabel());
        assertEquals(tomorrow, trip.getDateTime());
    }

    /** B3 rule: a pickup time in the past or inside the pickup's minimum booking time (60 min) warns; a later one doesn't. */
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

    /** B4: a flight number landing at the pickup airport on the chosen day connects; the stand-in's schedule gives its arrival. */
    @Test
    public void connectFlightArrivingAtThePickupAirport() throws Exception {
        pickupAt("MUC");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        EventBus2.post(new FlightNumberDoValidateEvent(new DefaultFlightNumberValidator().validateFlightNumber("LH 2031"), tomorrow));
        FlightNumberValidateSuccessEvent connected = app.await(() -> app.last(FlightNumberValidateSuccessEvent.class));
        assertEquals("MUC", connected.getFlightInfo().getArrivalAirportIataCode());
        assertEquals("HAM", connected.getFlightInfo().getDepartureAirportIataCode());
        assertEquals(tomorrow.atTime(8, 10).toString(), connected.getFlightInfo().getArrivalTime().toLocalDateTime().toString());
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
