// Rides after booking through their screens, on the stand-in: my rides by tab, a rating without stars,
// the calendar, nearby drivers, tracking a ride from searching to accepted.
package com.draledor.one.feature.mydriver.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.addtocalendar.RideAddToCalendarEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyRidesFragment;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.ShowMyRidesEvent;
import com.draledor.one.feature.mydriver.plugin.ratearide.RateARideFragment;
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DriversNearbyLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DriversNearbyStartUpdates;
import com.draledor.one.feature.mydriver.plugincontroller.DriversNearbyStopUpdates;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackDoStartEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackDoStopEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackUpdateEvent;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CompletedRidesFragment;
import unnamed.UpcomingRidesFragment;
import unnamed.CanceledRidesFragment;
import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class RideScreensTest {
    private static final long HOUR = 3_600_000L;
    private final AccountApp app = new AccountApp();
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());
    private final StubState.Customer customer = app.server.state().findCustomer("demo@mydriver.example");

    public final class Recorder {
        @Subscribe public void on(MyCompletedRidesLoadedEvent e) { app.events.add(e); }
        @Subscribe public void on(MyUpcomingRidesLoadedEvent e) { app.events.add(e); }
        @Subscribe public void on(DriversNearbyLoadedEvent e) { app.events.add(e); }
        @Subscribe public void on(RideTrackUpdateEvent e) { app.events.add(e); }
    }

    @Before
    public void start() throws Exception {
        app.server.state().setClock(clock::get);
        app.startLoggedIn();
        EventBus2.getBus().register(new Recorder());
    }

    @After
    public void stop() {
        app.stop();
    }

    private StubRides.Ride book(long startsIn) {
        StubState state = app.server.state();
        return state.rides().book(customer, state.findPlace("munich-marienplatz"), state.findPlace("munich-airport"),
                clock.get() + startsIn, 40 * 60_000L);
    }

    private MdRide completedRide() throws InterruptedException {
        StubRides.Ride ride = book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        EventBus2.post(new MyCompletedRidesDoLoadEvent());
        return app.await(MyCompletedRidesLoadedEvent.class, e -> !e.getRides().isEmpty()).getRides().get(0);
    }

    private static int items(MyRidesFragment myRides, Class<? extends Fragment> tab) {
        for (Fragment f : myRides.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.requireView().findViewById(MyDriverIds.fragmentMyRidesTabRecyclerView);
                return list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void myRidesShowsEachRideUnderItsTab() throws Exception {
        book(3 * HOUR);
        book(5 * HOUR);
        app.server.state().rides().cancel(book(4 * HOUR));
        book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        EventBus2.post(new ShowMyRidesEvent());
        MyRidesFragment myRides = app.shown(MyRidesFragment.class);
        app.waitFor(() -> items(myRides, UpcomingRidesFragment.class) == 2 && items(myRides, CompletedRidesFragment.class) == 1
                && items(myRides, CanceledRidesFragment.class) == 1);
    }

    @Test
    public void aRatingWithoutStarsIsNotSent() throws Exception {
        MdRide ride = completedRide();
        EventBus2.post(new ShowRateARideEvent(ride, 0, null));
        RateARideFragment rating = app.shown(RateARideFragment.class);
        rating.requireView().findViewById(MyDriverIds.fragmentRateARideSendButton).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(app.server.state().rides().find(ride.getReservationId()).rating);
        assertTrue(rating.isAdded());
    }

    @Test
    public void addARideToTheCalendar() throws Exception {
        book(3 * HOUR);
        EventBus2.post(new MyUpcomingRidesDoLoadEvent());
        MdRide ride = app.await(MyUpcomingRidesLoadedEvent.class, e -> !e.getRides().isEmpty()).getRides().get(0);
        EventBus2.post(new RideAddToCalendarEvent(ride, null));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals(ride.getSelectedStartDate().toInstant().toEpochMilli(), intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals("Marienplatz", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertTrue(intent.getStringExtra(CalendarContract.Events.DESCRIPTION).contains(String.valueOf(ride.getReservationId())));
    }

    @Test
    public void nearbyDriversAroundTheMapsCentre() throws Exception {
        LatLng centre = new LatLng(48.1374, 11.5755);
        EventBus2.postSticky(new MapCameraUpdatedEvent(new CameraPosition(centre, 14f, 0f, 0f),
                new LatLngBounds(new LatLng(48.12, 11.55), new LatLng(48.155, 11.60)), com.draledor.one.base.model.MapMovementStartReason.REASON_GESTURE));
        EventBus2.post(new DriversNearbyStartUpdates());
        assertEquals(2, app.await(DriversNearbyLoadedEvent.class).getDrivers().size());
    }

    /** Zoomed in at the same centre, the drivers are loaded again at once; so they are when the updates stop and start again. */
    @Test
    public void nearbyDriversReloadWhenTheMapZoomsAndWhenUpdatesRestart() throws Exception {
        LatLng centre = new LatLng(48.1374, 11.5755);
        LatLngBounds bounds = new LatLngBounds(new LatLng(48.12, 11.55), new LatLng(48.155, 11.60));
        EventBus2.postSticky(new MapCameraUpdatedEvent(new CameraPosition(centre, 14f, 0f, 0f), bounds, com.draledor.one.base.model.MapMovementStartReason.REASON_GESTURE));
        EventBus2.post(new DriversNearbyStartUpdates());
        app.await(DriversNearbyLoadedEvent.class);

        app.events.clear();
        EventBus2.postSticky(new MapCameraUpdatedEvent(new CameraPosition(centre, 15f, 0f, 0f), bounds, com.draledor.one.base.model.MapMovementStartReason.REASON_GESTURE));
        assertEquals(2, app.await(DriversNearbyLoadedEvent.class).getDrivers().size());

        EventBus2.post(new DriversNearbyStopUpdates());
        app.events.clear();
        EventBus2.post(new DriversNearbyStartUpdates());
        assertEquals(2, app.await(DriversNearbyLoadedEvent.class).getDrivers().size());
    }

    @Test
    public void trackARideFromSearchingToAccepted() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        EventBus2.post(new RideTrackDoStartEvent(ride.reservationId));
        app.await(RideTrackUpdateEvent.class, e -> e.getRideUpdate().getStatus() == MdRide.Status.REQUESTED);
        clock.addAndGet(2 * 60_000L);
        RideTrackUpdateEvent accepted = app.await(RideTrackUpdateEvent.class, e -> e.getRideUpdate().getStatus() == MdRide.Status.ACCEPTED);
        assertEquals("Stefan", accepted.getRideUpdate().getDriver().getFirstName());
        assertNotNull(accepted.getRideUpdate().getLocation());
        EventBus2.post(new RideTrackDoStopEvent(ride.reservationId));
    }

    @Test
    public void noDriverNearThePickupCancelsTheRide() throws Exception {
        StubState state = app.server.state();
        StubRides.Ride ride = state.rides().book(customer, state.findPlace("munich-airport"), state.findPlace("munich-hbf"),
                clock.get() + HOUR / 2, 40 * 60_000L);
        EventBus2.post(new RideTrackDoStartEvent(ride.reservationId));
        clock.addAndGet(2 * 60_000L);
        app.await(RideTrackUpdateEvent.class, e -> e.getRideUpdate().getStatus() == MdRide.Status.CANCELED_NO_DRIVER);
        assertNull(ride.driver);
    }
}
