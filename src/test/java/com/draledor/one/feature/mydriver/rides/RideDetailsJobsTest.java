// A ride's details from My rides: driver, car, price; rebook and return trip fill the trip; the edit screen;
// rating from the details, then the app; the home's ride reminder opens the ride.
package com.draledor.one.feature.mydriver.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.myrides.MyRidesFragment;
import com.draledor.one.feature.mydriver.plugin.myrides.ShowMyRidesEvent;
import com.draledor.one.feature.mydriver.plugin.ratearide.RateARideFragment;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsFragment;
import com.draledor.one.feature.mydriver.plugin.rideedit.RideEditFragment;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CompletedRidesFragment;
import unnamed.EventBus2;
import unnamed.RideListAdapter;
import unnamed.UpcomingRidesFragment;

@RunWith(RobolectricTestRunner.class)
public class RideDetailsJobsTest {
    private static final long HOUR = 3_600_000L;
    private final AccountApp app = new AccountApp();
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());
    private CharSequence listedTime;

    @Before
    public void start() throws Exception {
        app.server.state().setClock(clock::get);
        app.startLoggedIn();
    }

    @After
    public void stop() {
        app.controller.pause().stop().destroy();
        EventBus2.getBus().removeAllStickyEvents();
        app.stop();
    }

    private StubRides.Ride book(long startsIn) {
        StubState state = app.server.state();
        return state.rides().book(state.findCustomer("demo@mydriver.example"), state.findPlace("munich-marienplatz"), state.findPlace("munich-airport"),
                clock.get() + startsIn, 40 * 60_000L);
    }

    /** Opens My rides and taps the first ride of the tab. */
    private RideDetailsFragment openDetails(Class<? extends Fragment> tab) throws InterruptedException {
        EventBus2.post(new ShowMyRidesEvent());
        MyRidesFragment myRides = app.shown(MyRidesFragment.class);
        RecyclerView[] list = new RecyclerView[1];
        app.waitFor(() -> {
            for (Fragment f : myRides.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    list[0] = f.requireView().findViewById(MyDriverIds.fragmentMyRidesTabRecyclerView);
                    list[0].measure(0, 0);
                    list[0].layout(0, 0, 1080, 1920);
                    return list[0].findViewHolderForAdapterPosition(0) != null;
                }
            }
            return false;
        });
        RideListAdapter.RideViewHolder row = (RideListAdapter.RideViewHolder) list[0].findViewHolderForAdapterPosition(0);
        listedTime = row.getDateTimeTextView().getText();
        row.getContainerLayout().performClick();
        return app.shown(RideDetailsFragment.class);
    }

    private static void tap(Fragment f, int id) {
        View button = f.requireView().findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    private MdDistanceTrip builtTrip() throws InterruptedException {
        app.waitFor(() -> EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class) != null);
        return (MdDistanceTrip) EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip();
    }

    @Test
    public void detailsOfACompletedRideThenRebookIt() throws Exception {
        book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        RideDetailsFragment details = openDetails(CompletedRidesFragment.class);
        app.waitFor(() -> AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsDriverInfoTextView).contains("Stefan"));
        assertTrue(AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsDriverInfoTextView).contains("was your driver"));
        assertEquals("Completed", AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsReservationStatusTextView));
        assertTrue(AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsPriceTextView).length() > 0);
        tap(details, MyDriverIds.viewRideDetailsBookAgainButton);
        MdDistanceTrip trip = builtTrip();
        assertEquals("munich-marienplatz", trip.getOriginLocation().getPlaceId());
        assertEquals("munich-airport", trip.getDestinationLocation().getPlaceId());
    }

    /** My rides opened a second time (its first layer left empty): a ride's details open on top of the list, not beneath it. */
    @Test
    public void detailsOpenOnTopOfMyRidesOpenedAgain() throws Exception {
        book(5 * HOUR);
        EventBus2.post(new ShowMyRidesEvent());
        app.shown(MyRidesFragment.class);
        app.activity.onBackPressed();
        app.waitFor(() -> app.fragment(MyRidesFragment.class) == null);
        RideDetailsFragment details = openDetails(UpcomingRidesFragment.class);
        ViewGroup layers = (ViewGroup) details.requireView().getParent().getParent();
        assertTrue(layers.indexOfChild((View) details.requireView().getParent())
                > layers.indexOfChild((View) app.fragment(MyRidesFragment.class).requireView().getParent()));
    }

    /** The device in UTC, the ride in Munich: My rides lists it at the pickup's time, as its details show it. */
    @Test
    public void myRidesListsTheRideAtThePickupsTime() throws Exception {
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            book(48 * HOUR);
            RideDetailsFragment details = openDetails(UpcomingRidesFragment.class);
            app.waitFor(() -> !AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsPickupDetailsTextView).isEmpty());
            String shown = AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsPickupDetailsTextView);
            String listed = listedTime.toString().replace('\u202f', ' ');   // the list's formatter puts a narrow space before AM/PM
            assertTrue(listed + " / " + shown, listed.endsWith(shown.substring(shown.lastIndexOf(", ")).replace('\u202f', ' ')));
        } finally {
            TimeZone.setDefault(device);
        }
    }

    @Test
    public void bookTheReturnTripOfAnUpcomingRide() throws Exception {
        book(5 * HOUR);
        RideDetailsFragment details = openDetails(UpcomingRidesFragment.class);
        tap(details, MyDriverIds.viewRideDetailsBookReturnButton);
        MdDistanceTrip trip = builtTrip();
        assertEquals("munich-airport", trip.getOriginLocation().getPlaceId());
        assertEquals("munich-marienplatz", trip.getDestinationLocation().getPlaceId());
    }

    @Test
    public void bookTheReturnTripOfAStartedRide() throws Exception {
        book(HOUR / 2);
        clock.addAndGet(HOUR / 2 + 10 * 60_000L);
        RideDetailsFragment details = openDetails(UpcomingRidesFragment.class);
        tap(details, MyDriverIds.viewRideDetailsBookReturnButton);
        MdDistanceTrip trip = builtTrip();
        assertEquals("munich-airport", trip.getOriginLocation().getPlaceId());
        assertEquals("munich-marienplatz", trip.getDestinationLocation().getPlaceId());
    }

    @Test
    public void editTheCommentOfAnUpcomingRide() throws Exception {
        StubRides.Ride ride = book(5 * HOUR);
        RideDetailsFragment details = openDetails(UpcomingRidesFragment.class);
        tap(details, MyDriverIds.viewRideDetailsEditButton);
        RideEditFragment edit = app.shown(RideEditFragment.class);
        ((EditText) edit.requireView().findViewById(MyDriverIds.fragmentReservationEditCommentEditText)).setText("Two suitcases");
        edit.requireView().findViewById(MyDriverIds.fragmentReservationEditSaveButton).performClick();
        app.waitFor(() -> "Two suitcases".equals(ride.comment));
        app.waitFor(() -> AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsReservationDetailsCommentTextView).endsWith("Two suitcases"));
    }

    @Test
    public void rateFromTheDetailsThenTheApp() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        RideDetailsFragment details = openDetails(CompletedRidesFragment.class);
        tap(details, MyDriverIds.viewRideDetailsDriverRateButton);
        RateARideFragment rating = app.shown(RateARideFragment.class);
        ((RatingBar) rating.requireView().findViewById(MyDriverIds.fragmentRateARideRatingBar)).setRating(5f);
        rating.requireView().findViewById(MyDriverIds.fragmentRateARideSendButton).performClick();
        app.waitFor(() -> Integer.valueOf(5).equals(ride.rating));
        app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && String.valueOf(next.getData()).startsWith("market://details?id=");
        });
    }

    @Test
    public void withinTheHourTheDriverIsCalledNotSupport() throws Exception {
        book(HOUR / 2);
        clock.addAndGet(2 * 60_000L);
        RideDetailsFragment details = openDetails(UpcomingRidesFragment.class);
        app.waitFor(() -> AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsDriverInfoTextView).contains("Stefan"));
        tap(details, MyDriverIds.viewRideDetailsCallDriverButton);
        assertEquals(View.GONE, details.requireView().findViewById(MyDriverIds.viewRideDetailsCallSupportButton).getVisibility());
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void theHomesReminderOfAnUpcomingRideOpensItsDetails() throws Exception {
        book(5 * HOUR);
        TextView[] title = new TextView[1];
        app.waitFor(() -> {
            title[0] = app.activity.findViewById(unnamed.ResourceIds.viewBookingReminderItemTitleTextView);
            return title[0] != null && "Upcoming ride".contentEquals(title[0].getText());
        });
        View item = title[0];
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        RideDetailsFragment details = app.shown(RideDetailsFragment.class);
        assertEquals("Upcoming", AccountApp.text(details.requireView(), MyDriverIds.viewRideDetailsReservationStatusTextView));
    }
}
