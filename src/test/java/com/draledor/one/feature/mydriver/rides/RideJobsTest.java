// Rides after booking, as the app runs them on the stand-in: edit, cancel and rate a booked ride (R3, R4, R8), and the rules the server holds the app to.
package com.draledor.one.feature.mydriver.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideUpdate;
import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.RideCancelFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;
import com.draledor.one.feature.mydriver.RideDoEditEvent;
import com.draledor.one.feature.mydriver.RideEditFailureEvent;
import com.draledor.one.feature.mydriver.RideEditSuccessEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCanceledRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCanceledRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingDoSubmitEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import unnamed.AuthTokenStore;
import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    private static final long HOUR = 3_600_000L;
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private StubState.Customer customer;

    public final class Recorder {
        @Subscribe public void on(RideCancelSuccessEvent e) { events.add(e); }
        @Subscribe public void on(RideCancelFailureEvent e) { events.add(e); }
        @Subscribe public void on(RideEditSuccessEvent e) { events.add(e); }
        @Subscribe public void on(RideEditFailureEvent e) { events.add(e); }
        @Subscribe public void on(RatingSubmitSuccessEvent e) { events.add(e); }
        @Subscribe public void on(RatingSubmitFailureEvent e) { events.add(e); }
        @Subscribe public void on(MyUpcomingRidesLoadedEvent e) { events.add(e); }
        @Subscribe public void on(MyCompletedRidesLoadedEvent e) { events.add(e); }
        @Subscribe public void on(MyCanceledRidesLoadedEvent e) { events.add(e); }
    }

    @Before
    public void start() throws Exception {
        server.state().setClock(clock::get);
        customer = server.state().findCustomer("demo@mydriver.example");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(server.state().issueToken(customer));
        System.setProperty("mydriver.api.baseUrl", server.start());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class) != null);
        EventBus2.getBus().register(new Recorder());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    private StubRides.Ride book(long startsIn) {
        StubState state = server.state();
        return state.rides().book(customer, state.findPlace("munich-marienplatz"), state.findPlace("munich-airport"),
                clock.get() + startsIn, 40 * 60_000L);
    }

    private <E> E await(Class<E> type) throws InterruptedException {
        waitFor(() -> events.stream().anyMatch(type::isInstance));
        return type.cast(events.stream().filter(type::isInstance).findFirst().get());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    private static RideDoCancelEvent cancel(StubRides.Ride ride) {
        return new RideDoCancelEvent(ride.reservationId, false, MdRide.Status.REQUESTED, RideJobsTest.class.getName());
    }

    @Test
    public void editARideThenCancelItFree() throws Exception {
        StubRides.Ride ride = book(3 * HOUR);
        EventBus2.post(new RideDoEditEvent(ride.reservationId, new MdRideUpdate("Two suitcases", "LH2020", null)));
        assertEquals("Two suitcases", await(RideEditSuccessEvent.class).getRide().getComment());
        assertEquals("LH2020", ride.flightNumber);

        EventBus2.post(cancel(ride));
        assertEquals(MdRide.Status.CANCELED_BY_CUSTOMER, await(RideCancelSuccessEvent.class).getReservation().getStatus());
        assertEquals("CANCELED_BY_CUSTOMER", ride.cancelStatus);
    }

    @Test
    public void rateACompletedRide() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        EventBus2.post(new RatingDoSubmitEvent(ride.reservationId, new MdRating(5, "Smooth ride", Collections.singletonList("punctual"))));
        assertEquals(5, await(RatingSubmitSuccessEvent.class).getRide().getRating().getRating());
        assertEquals(Integer.valueOf(5), ride.rating);
    }

    @Test
    public void aRideTooCloseToItsStartCantBeEditedAndIsCancelledWithTheFee() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        EventBus2.post(new RideDoEditEvent(ride.reservationId, new MdRideUpdate("Late change", null, null)));
        await(RideEditFailureEvent.class);
        assertNull(ride.comment);

        EventBus2.post(cancel(ride));
        assertEquals(MdRide.Status.CANCELED_BY_CUSTOMER_TC, await(RideCancelSuccessEvent.class).getReservation().getStatus());
    }

    @Test
    public void aRatingWithoutStarsIsRefused() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        EventBus2.post(new RatingDoSubmitEvent(ride.reservationId, new MdRating(0, "no stars", null)));
        await(RatingSubmitFailureEvent.class);
        assertNull(ride.rating);
    }

    @Test
    public void myRidesListsEachRideUnderItsState() throws Exception {
        StubRides.Ride upcoming = book(3 * HOUR);
        StubRides.Ride canceled = book(3 * HOUR);
        server.state().rides().cancel(canceled);
        StubRides.Ride completed = book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        EventBus2.post(new MyUpcomingRidesDoLoadEvent());
        EventBus2.post(new MyCompletedRidesDoLoadEvent());
        EventBus2.post(new MyCanceledRidesDoLoadEvent());
        assertEquals(upcoming.reservationId, await(MyUpcomingRidesLoadedEvent.class).getRides().get(0).getReservationId());
        assertEquals(completed.reservationId, await(MyCompletedRidesLoadedEvent.class).getRides().get(0).getReservationId());
        assertEquals(canceled.reservationId, await(MyCanceledRidesLoadedEvent.class).getRides().get(0).getReservationId());
        assertEquals(1, await(MyCanceledRidesLoadedEvent.class).getRides().size());
    }
}
