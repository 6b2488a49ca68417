// Rides after booking, as the app runs them on the stand-in: edit and cancel a booked ride, and the rules the server holds the app to.
package com.draledor.one.feature.mydriver.rides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideUpdate;
import com.draledor.one.feature.mydriver.RideCancelFailureEvent;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;
import com.draledor.one.feature.mydriver.RideDoEditEvent;
import com.draledor.one.feature.mydriver.RideEditFailureEvent;
import com.draledor.one.feature.mydriver.RideEditSuccessEvent;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCanceledRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingDoSubmitEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    private static final long HOUR = 3_600_000L;
    private final AccountApp app = new AccountApp();
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());

    public final class Recorder {
        @Subscribe public void on(RideCancelSuccessEvent e) { app.events.add(e); }
        @Subscribe public void on(RideCancelFailureEvent e) { app.events.add(e); }
        @Subscribe public void on(RideEditSuccessEvent e) { app.events.add(e); }
        @Subscribe public void on(RideEditFailureEvent e) { app.events.add(e); }
        @Subscribe public void on(RatingSubmitSuccessEvent e) { app.events.add(e); }
        @Subscribe public void on(RatingSubmitFailureEvent e) { app.events.add(e); }
        @Subscribe public void on(MyUpcomingRidesLoadedEvent e) { app.events.add(e); }
        @Subscribe public void on(MyCompletedRidesLoadedEvent e) { app.events.add(e); }
        @Subscribe public void on(MyCanceledRidesLoadedEvent e) { app.events.add(e); }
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
        return state.rides().book(state.findCustomer("demo@mydriver.example"), state.findPlace("munich-marienplatz"), state.findPlace("munich-airport"),
                clock.get() + startsIn, 40 * 60_000L);
    }

    private static RideDoCancelEvent cancel(StubRides.Ride ride) {
        return new RideDoCancelEvent(ride.reservationId, false, MdRide.Status.REQUESTED, RideJobsTest.class.getName());
    }

    @Test
    public void editARideThenCancelItFree() throws Exception {
        StubRides.Ride ride = book(3 * HOUR);
        EventBus2.post(new RideDoEditEvent(ride.reservationId, new MdRideUpdate("Two suitcases", "LH2020", null)));
        assertEquals("Two suitcases", app.await(RideEditSuccessEvent.class).getRide().getComment());
        assertEquals("LH2020", ride.flightNumber);

        EventBus2.post(cancel(ride));
        assertEquals(MdRide.Status.CANCELED_BY_CUSTOMER, app.await(RideCancelSuccessEvent.class).getReservation().getStatus());
        assertEquals("CANCELED_BY_CUSTOMER", ride.cancelStatus);
    }

    @Test
    public void aRideTooCloseToItsStartCantBeEditedAndIsCancelledWithTheFee() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        EventBus2.post(new RideDoEditEvent(ride.reservationId, new MdRideUpdate("Late change", null, null)));
        app.await(RideEditFailureEvent.class);
        assertNull(ride.comment);

        EventBus2.post(cancel(ride));
        assertEquals(MdRide.Status.CANCELED_BY_CUSTOMER_TC, app.await(RideCancelSuccessEvent.class).getReservation().getStatus());
    }

    @Test
    public void aRatingWithoutStarsIsRefused() throws Exception {
        StubRides.Ride ride = book(HOUR / 2);
        clock.addAndGet(2 * HOUR);
        EventBus2.post(new RatingDoSubmitEvent(ride.reservationId, new MdRating(0, "no stars", null)));
        app.await(RatingSubmitFailureEvent.class);
        assertNull(ride.rating);
    }

}
