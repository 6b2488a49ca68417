// Booking, when: an hourly ride's duration from the address selection, a connected flight's buffer time, as a user taps them.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.draledor.app.kit.mydriver.model.MdCommercialFlight;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.AddressSelectionFragment;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugin.buffertime.BufferTimePickerFragment;
import com.draledor.one.feature.mydriver.plugin.durationpicker.DurationPickerFragment;
import com.draledor.one.feature.mydriver.plugin.flighttracking.ConnectFlightFragment;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectFragment;
import com.draledor.one.feature.mydriver.plugin.flighttracking.ShowConnectFlightEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class DurationBufferPickersTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void startLoggedIn() throws Exception {
        app.startLoggedIn();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** At an airport pickup, the connect-a-flight page with LH 2031 typed and tomorrow picked, once the stand-in has found the flight. */
    private View tomorrowsFlightFoundAtTheAirport() throws Exception {
        EventBus2.postSticky(new ReservationDetailsUpdatedEvent(new Gson().fromJson("{\"origin\":{\"address\":\"Nordallee 25\",\"label\":\"Airport\","
                + "\"placeId\":\"p\",\"iataCode\":\"MUC\",\"isAreaActive\":true}}", MdReservation.class)));
        app.post(new ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.ADDRESS_SELECTION));
        FlightConnectFragment screen = app.added(FlightConnectFragment.class);
        waitFor("the flight page", () -> page(screen) != null && page(screen).getView() != null);
        View flightPage = page(screen).requireView();
        ((TextView) flightPage.findViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText("LH 2031");
        app.click(flightPage.findViewById(MyDriverIds.fragmentConnectFlightDateEditText));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        app.click(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor("the flight", flightPage.findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton)::isEnabled);
        return flightPage;
    }

    /** From the address selection, 2 hours by the hour; at the airport, the flight picked up 45 min after arrival: the trip holds both; offers priced by the hours. */
    @Test
    public void chooseDurationAndBufferTimeIntoTheTrip() throws Exception {
        app.post(new TripOriginLocationDoUpdateEvent(new Gson().fromJson("{\"address\":\"Marienplatz 1\",\"label\":\"Marienplatz\",\"placeId\":\"m\","
                + "\"isAreaActive\":true}", MdLocation.class), MdTrip.LocationSource.ADDRESS));
        app.post(new ShowAddressSelectionEvent());
        app.click(app.added(AddressSelectionFragment.class).requireView().findViewById(MyDriverIds.fragmentAddressSelectionDurationTextView));
        pick(app.added(DurationPickerFragment.class), "2 hours", MyDriverIds.fragmentDurationPickerSaveButton);
        assertEquals(2, ((MdDurationTrip) EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip()).getDuration());

        View flightPage = tomorrowsFlightFoundAtTheAirport();
        View connect = flightPage.findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);

        app.click(flightPage.findViewById(MyDriverIds.fragmentConnectFlightBufferTimeEditText));
        pick(app.added(BufferTimePickerFragment.class), "45 min after arrival", MyDriverIds.fragmentBufferTimePickerSaveButton);
        assertEquals("45 min after arrival", ((TextView) flightPage.findViewById(MyDriverIds.fragmentConnectFlightBufferTimeEditText)).getText().toString());
        app.click(connect);
        MdTrip trip = EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip();
        assertEquals(Integer.valueOf(45), ((MdCommercialFlight) trip.getFlight()).getBufferTime());
        assertEquals(2, ((MdDurationTrip) trip).getDuration());

        app.post(new RideBookingFlowTripSelectedEvent());   // Business Class: 2 x EUR 65 an hour
        waitFor("the hourly offers", () -> AccountApp.texts(app.activity.getWindow().getDecorView()).contains("€ 130.00"));
    }

    /** A buffer time picked, then the flight number typed again: the flight found anew shows the picked buffer and its pickup time. */
    @Test
    public void thePickedBufferTimeStaysWhenTheFlightIsFoundAgain() throws Exception {
        View flightPage = tomorrowsFlightFoundAtTheAirport();
        TextView connect = flightPage.findViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        app.click(flightPage.findViewById(MyDriverIds.fragmentConnectFlightBufferTimeEditText));
        pick(app.added(BufferTimePickerFragment.class), "45 min after arrival", MyDriverIds.fragmentBufferTimePickerSaveButton);

        ((TextView) flightPage.findViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText("LH2031");
        View progress = flightPage.findViewById(MyDriverIds.fragmentConnectFlightLoadingProgressBar);
        waitFor("the flight found again", () -> progress.getVisibility() == View.GONE);
        assertEquals("45 min after arrival", ((TextView) flightPage.findViewById(MyDriverIds.fragmentConnectFlightBufferTimeEditText)).getText().toString());
        assertTrue(connect.getText().toString(), connect.getText().toString().contains("8:55"));
    }

    private static ConnectFlightFragment page(FlightConnectFragment screen) {
        return (ConnectFlightFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConnectFlightFragment).findFirst().orElse(null);
    }

    /** Taps the option with that text in the picker's list, then its save button. */
    private void pick(DialogFragment picker, String option, int saveId) throws InterruptedException {
        Dialog dialog = picker.getDialog();
        View list = dialog.findViewById(MyDriverIds.viewTimePickerRecycler);
        waitFor(option, () -> find(list, option) != null);
        app.click(find(list, option));
        app.click(dialog.findViewById(saveId));
    }

    void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        for (int idle = 0; System.currentTimeMillis() < end; idle++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (idle >= 5 && condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
