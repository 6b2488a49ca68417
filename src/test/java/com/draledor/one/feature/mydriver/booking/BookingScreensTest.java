// Booking, where and when, from the screens: the date and time picker (B3), connect a flight (B4), favourite places (B10), as a user taps them.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdCommercialFlight;
import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.app.MainActivity;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.feature.mydriver.MyDriverIds;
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
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import unnamed.AuthTokenStore;
import unnamed.EventBus2;
import unnamed.StartupOverlayView;

@RunWith(RobolectricTestRunner.class)
public class BookingScreensTest {
    final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    MainActivity activity;

    @Before
    public void startLoggedIn() throws Exception {
        String token = server.state().issueToken(server.state().findCustomer("demo@mydriver.example"));
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(token);
        System.setProperty("mydriver.api.baseUrl", server.start());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home", () -> !hasOverlay(activity.getWindow().getDecorView())
                && EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class) != null);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    /** B3: the time picker opened from the address selection; pick tomorrow's date, then 10:30, save: the trip has that time. */
    @Test
    public void pickTomorrowsDateAndTimeIntoTheTrip() throws Exception {
        pickup("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"m\",\"minimumBookingTime\":60,\"timezoneOffsetGMT\":\"Z\",\"isAreaActive\":true}");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        post(new ShowDateTimePickerEvent(LocalDateTime.now().plusHours(3), false, false, ShowDateTimePickerEvent.PickerSource.ADDRESS_SELECTION));
        DateTimeSelectionDialog picker = shown(DateTimeSelectionDialog.class);
        click(picker.getDialog().findViewById(MyDriverIds.fragmentDateTimeSelectionDateTimeEditText));

        DatePickerDialog date = (DatePickerDialog) latestDialog(DatePickerDialog.class);
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) latestDialog(TimePickerDialog.class);
        time.updateTime(10, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));

        click(picker.getDialog().findViewById(MyDriverIds.fragmentDateTimeSelectionSaveButton));
        assertEquals(tomorrow.atTime(10, 30), EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getDateTime());
    }

    /** B3 rule on the screen: a time inside the pickup's minimum booking time shows the warning and can't be saved. */
    @Test
    public void aTimeInsideTheMinimumBookingTimeCantBeSaved() throws Exception {
        pickup("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"m\",\"minimumBookingTime\":60,\"timezoneOffsetGMT\":\""
                + unnamed.TimeUtils.INSTANCE.nowAccurate().getOffset().getId() + "\",\"isAreaActive\":true}");
        post(new ShowDateTimePickerEvent(LocalDateTime.now().plusMinutes(20), false, false, ShowDateTimePickerEvent.PickerSource.ADDRESS_SELECTION));
        Dialog dialog = shown(DateTimeSelectionDialog.class).getDialog();
        assertFalse(dialog.findViewById(MyDriverIds.fragmentDateTimeSelectionSaveButton).isEnabled());
        assertEquals("Please pick a time at least 1 h from now.",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(MyDriverIds.fragmentDateTimeSelectionDateTimeInputLayout)).getError()));
    }

    /** B4: at an airport pickup, the connect-a-flight screen: type the flight number, pick its day; the stand-in finds it, connect. */
    @Test
    public void connectAFlightFromItsScreen() throws Exception {
        pickupAtAirport("MUC");
        post(new ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.ADDRESS_SELECTION));
        ConnectFlightFragment page = commercialPage();
        ((TextView) page.requireView().findViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText("LH 2031");
        pickDay(page, LocalDate.now().plusDays(1));

        View connect = page.requireView().findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        waitFor("the flight", connect::isEnabled);
        assertEquals("Hamburg (HAM)", text(page, MyDriverIds.viewFlightInfoDepartureAirportTextView));
        assertEquals("08:10", text(page, MyDriverIds.viewFlightInfoArrivalTimeTextView));
        click(connect);
        MdCommercialFlight flight = (MdCommercialFlight) EventBus2.getBus().getStickyEvent(FlightConnectedEvent.class).getFlight();
        assertEquals("MUC", flight.getFlightInfo().getArrivalAirportIataCode());
        assertEquals(Integer.valueOf(15), flight.getBufferTime());
    }

    /** B4 rule on the screen: a flight landing elsewhere is refused with its message and can't be connected. */
    @Test
    public void aFlightToAnotherAirportIsRefused() throws Exception {
        pickupAtAirport("MUC");
        post(new ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.ADDRESS_SELECTION));
        ConnectFlightFragment page = commercialPage();
        ((TextView) page.requireView().findViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText("LH1940");
        pickDay(page, LocalDate.now().plusDays(1));
        SoTextInputLayout number = page.requireView().findViewById(MyDriverIds.fragmentConnectFlightFlightNumberInputLayout);
        waitFor("the error", () -> number.getError() != null);
        assertEquals("This flight does not land at your pickup airport.", String.valueOf(number.getError()));
        assertFalse(page.requireView().findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton).isEnabled());
        assertTrue(EventBus2.getBus().getStickyEvent(FlightConnectedEvent.class) == null);
    }

    /** B10: a place saved under a name is listed in the favourites; a tap applies it as the pickup; then it is deleted from the list. */
    @Test
    public void favouritePlaceListedAppliedAndDeleted() throws Exception {
        StubState.Customer customer = server.state().findCustomer("demo@mydriver.example");
        post(new FavoritePlaceDoAddEvent(new MdFavoritePlace("", "munich-marienplatz", "Office", "Marienplatz 1, 80331 München", new LatLng(48.1374, 11.5755))));
        waitFor("the saved favourite", () -> server.state().favoritePlaces(customer).size() == 1);

        post(new ShowFavoritesEvent(FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP));
        RecyclerView list = shown(FavoritesFragment.class).requireView().findViewById(MyDriverIds.fragmentFavoritesRecyclerView);
        waitFor("the list", () -> list.getChildCount() == 1);
        assertTrue(texts(list).contains("Office"));
        click(list.getChildAt(0).findViewById(MyDriverIds.swipeableAdapterViewHolderTopLayout));
        waitFor("the pickup", () -> EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class) != null
                && EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation() != null);
        MdLocation pickup = EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip().getOriginLocation();
        assertEquals("munich-marienplatz", pickup.getPlaceId());
        assertEquals("Office", pickup.getCustomLabel());
        waitFor("the list to close", () -> activity.getSupportFragmentManager().findFragmentByTag(FavoritesFragment.class.getName()) == null);

        post(new ShowFavoritesEvent());
        RecyclerView again = shown(FavoritesFragment.class).requireView().findViewById(MyDriverIds.fragmentFavoritesRecyclerView);
        waitFor("the list", () -> again.getChildCount() == 1);
        click(again.getChildAt(0).findViewById(MyDriverIds.swipeableActionLayoutDeleteButton));
        waitFor("the deletion", () -> server.state().favoritePlaces(customer).isEmpty() && again.getChildCount() == 0);
    }

    static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private ConnectFlightFragment commercialPage() throws InterruptedException {
        FlightConnectFragment screen = shown(FlightConnectFragment.class);
        waitFor("the flight page", () -> screen.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConnectFlightFragment && f.getView() != null));
        return (ConnectFlightFragment) screen.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ConnectFlightFragment).findFirst().get();
    }

    private void pickDay(ConnectFlightFragment page, LocalDate day) throws InterruptedException {
        click(page.requireView().findViewById(MyDriverIds.fragmentConnectFlightDateEditText));
        DatePickerDialog date = (DatePickerDialog) latestDialog(DatePickerDialog.class);
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void pickup(String json) throws InterruptedException {
        post(new TripOriginLocationDoUpdateEvent(new Gson().fromJson(json, MdLocation.class), MdTrip.LocationSource.ADDRESS));
    }

    /** The trip's pickup as the reservation holds it: an airport. */
    private void pickupAtAirport(String iataCode) throws InterruptedException {
        EventBus2.postSticky(new ReservationDetailsUpdatedEvent(new Gson().fromJson("{\"origin\":{\"address\":\"Nordallee 25\",\"label\":\"Airport\","
                + "\"placeId\":\"p\",\"iataCode\":\"" + iataCode + "\",\"isAreaActive\":true}}", MdReservation.class)));
        settle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private Dialog latestDialog(Class<? extends Dialog> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    <F extends Fragment> F shown(Class<F> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isAdded() && (f.getView() != null || f instanceof androidx.fragment.app.DialogFragment);
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    void post(Object event) throws InterruptedException {
        EventBus2.post(event);
        settle();
    }

    void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what + "; fragments " + activity.getSupportFragmentManager().getFragments());
    }

    void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static boolean hasOverlay(View view) {
        if (view instanceof StartupOverlayView) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasOverlay(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
