// Booking, where and when, from the screens: the date and time picker, connect a flight, favourite places, as a user taps them.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdCommercialFlight;
import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimeSelectionDialog;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.ShowDateTimePickerEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.ConnectFlightFragment;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectFragment;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectedEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.ShowConnectFlightEvent;
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritePlaceDoApplyEvent;
import com.draledor.one.feature.mydriver.plugin.favorites.FavoritesFragment;
import com.draledor.one.feature.mydriver.plugin.favorites.ShowFavoritesEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceDoAddEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class BookingScreensTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void startLoggedIn() throws Exception {
        app.startLoggedIn();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The time picker opened from the address selection; pick tomorrow's date, then 10:30, save: the trip has that time. */
    @Test
    public void pickTomorrowsDateAndTimeIntoTheTrip() throws Exception {
        pickup("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"m\",\"minimumBookingTime\":60,\"timezoneOffsetGMT\":\"Z\",\"isAreaActive\":true}");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        app.post(new ShowDateTimePickerEvent(LocalDateTime.now().plusHours(3), false, false, ShowDateTimePickerEvent.PickerSource.ADDRESS_SELECTION));
        DateTimeSelectionDialog picker = app.added(DateTimeSelectionDialog.class);
        app.click(picker.getDialog().findViewById(MyDriverIds.fragmentDateTimeSelectionDateTimeEditText));

        DatePickerDialog date = (DatePickerDialog) latestDialog(DatePickerDialog.class);
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        app.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) latestDialog(TimePickerDialog.class);
        time.updateTime(10, 30);
        app.click(time.getButton(DialogInterface.BUTTON_POSITIVE));

        app.click(picker.getDialog().findViewById(MyDriverIds.fragmentDateTimeSelectionSaveButton));
        assertEquals(tomorrow.atTime(10, 30), EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getDateTime());
    }

    /** The pickup time rule on the screen: a time inside the pickup's minimum booking time shows the warning and can't be saved. */
    @Test
    public void aTimeInsideTheMinimumBookingTimeCantBeSaved() throws Exception {
        pickup("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"m\",\"minimumBookingTime\":60,\"timezoneOffsetGMT\":\""
                + unnamed.TimeUtils.INSTANCE.nowAccurate().getOffset().getId() + "\",\"isAreaActive\":true}");
        app.post(new ShowDateTimePickerEvent(LocalDateTime.now().plusMinutes(20), false, false, ShowDateTimePickerEvent.PickerSource.ADDRESS_SELECTION));
        Dialog dialog = app.added(DateTimeSelectionDialog.class).getDialog();
        assertFalse(dialog.findViewById(MyDriverIds.fragmentDateTimeSelectionSaveButton).isEnabled());
        assertEquals("Please pick a time at least 1 h from now.",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(MyDriverIds.fragmentDateTimeSelectionDateTimeInputLayout)).getError()));
    }

    /** At an airport pickup, the connect-a-flight screen: type the flight number, pick its day; the stand-in finds it, connect; offers for it are listed. */
    @Test
    public void connectAFlightFromItsScreen() throws Exception {
        pickup("{\"placeId\":\"munich-airport\",\"label\":\"Munich Airport (MUC)\",\"iataCode\":\"MUC\",\"isAreaActive\":true}");
        app.post(new TripDestinationLocationDoUpdateEvent(new Gson().fromJson("{\"placeId\":\"munich-marienplatz\",\"label\":\"Marienplatz\",\"isAreaActive\":true}",
                MdLocation.class), MdTrip.LocationSource.ADDRESS));
        pickupAtAirport("MUC");
        app.post(new ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.ADDRESS_SELECTION));
        ConnectFlightFragment page = commercialPage();
        ((TextView) page.requireView().findViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText("LH 2031");
        pickDay(page, LocalDate.now().plusDays(1));

        View connect = page.requireView().findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        app.waitFor("the flight", connect::isEnabled);
        assertEquals("Hamburg (HAM)", AccountApp.text(page.requireView(), MyDriverIds.viewFlightInfoDepartureAirportTextView));
        assertEquals("08:10", AccountApp.text(page.requireView(), MyDriverIds.viewFlightInfoArrivalTimeTextView));
        app.click(connect);
        MdCommercialFlight flight = (MdCommercialFlight) EventBus2.getBus().getStickyEvent(FlightConnectedEvent.class).getFlight();
        assertEquals("MUC", flight.getFlightInfo().getArrivalAirportIataCode());
        assertEquals(Integer.valueOf(15), flight.getBufferTime());

        app.post(new RideBookingFlowTripSelectedEvent());
        app.waitFor("the offers", () -> AccountApp.texts(app.activity.getWindow().getDecorView()).contains("Business Class"));
    }

    /** The flight rule on the screen: a flight landing elsewhere is refused with its message and can't be connected. */
    @Test
    public void aFlightToAnotherAirportIsRefused() throws Exception {
        pickupAtAirport("MUC");
        app.post(new ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.ADDRESS_SELECTION));
        ConnectFlightFragment page = commercialPage();
        ((TextView) page.requireView().findViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText("LH1940");
        pickDay(page, LocalDate.now().plusDays(1));
        SoTextInputLayout number = page.requireView().findViewById(MyDriverIds.fragmentConnectFlightFlightNumberInputLayout);
        app.waitFor("the error", () -> number.getError() != null);
        assertEquals("This flight does not land at your pickup airport.", String.valueOf(number.getError()));
        assertFalse(page.requireView().findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton).isEnabled());
        assertTrue(EventBus2.getBus().getStickyEvent(FlightConnectedEvent.class) == null);
    }

    /** A place saved under a name is listed in the favourites; a tap applies it as the pickup; then it is deleted from the list. */
    @Test
    public void favouritePlaceListedAppliedAndDeleted() throws Exception {
        StubState.Customer customer = app.server.state().findCustomer("demo@mydriver.example");
        app.post(new FavoritePlaceDoAddEvent(new MdFavoritePlace("", "munich-marienplatz", "Office", "Marienplatz 1, 80331 München", new LatLng(48.1374, 11.5755))));
        app.waitFor("the saved favourite", () -> app.server.state().favoritePlaces(customer).size() == 1);

        app.post(new ShowFavoritesEvent(FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP));
        RecyclerView list = app.shown(FavoritesFragment.class).requireView().findViewById(MyDriverIds.fragmentFavoritesRecyclerView);
        app.waitFor("the list", () -> list.getChildCount() == 1);
        assertTrue(AccountApp.texts(list).contains("Office"));
        app.click(list.getChildAt(0).findViewById(MyDriverIds.swipeableAdapterViewHolderTopLayout));
        app.waitFor("the pickup", () -> EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class) != null
                && EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation() != null);
        MdLocation pickup = EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation();
        assertEquals("munich-marienplatz", pickup.getPlaceId());
        assertEquals("Office", pickup.getCustomLabel());
        app.waitFor("the list to close", () -> app.fragment(FavoritesFragment.class) == null);

        app.post(new ShowFavoritesEvent());
        RecyclerView again = app.shown(FavoritesFragment.class).requireView().findViewById(MyDriverIds.fragmentFavoritesRecyclerView);
        app.waitFor("the list", () -> again.getChildCount() == 1);
        app.click(again.getChildAt(0).findViewById(MyDriverIds.swipeableActionLayoutDeleteButton));
        app.waitFor("the deletion", () -> app.server.state().favoritePlaces(customer).isEmpty() && again.getChildCount() == 0);
    }

    private ConnectFlightFragment commercialPage() throws InterruptedException {
        FlightConnectFragment screen = app.shown(FlightConnectFragment.class);
        app.waitFor("the flight page", () -> screen.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConnectFlightFragment && f.getView() != null));
        return (ConnectFlightFragment) screen.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ConnectFlightFragment).findFirst().get();
    }

    private void pickDay(ConnectFlightFragment page, LocalDate day) throws InterruptedException {
        app.click(page.requireView().findViewById(MyDriverIds.fragmentConnectFlightDateEditText));
        DatePickerDialog date = (DatePickerDialog) latestDialog(DatePickerDialog.class);
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        app.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void pickup(String json) throws InterruptedException {
        app.post(new TripOriginLocationDoUpdateEvent(new Gson().fromJson(json, MdLocation.class), MdTrip.LocationSource.ADDRESS));
    }

    /** The trip's pickup as the reservation holds it: an airport. */
    private void pickupAtAirport(String iataCode) throws InterruptedException {
        EventBus2.postSticky(new ReservationDetailsUpdatedEvent(new Gson().fromJson("{\"origin\":{\"address\":\"Nordallee 25\",\"label\":\"Airport\","
                + "\"placeId\":\"p\",\"iataCode\":\"" + iataCode + "\",\"isAreaActive\":true}}", MdReservation.class)));
        app.settle();
    }

    private Dialog latestDialog(Class<? extends Dialog> type) throws InterruptedException {
        app.waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
