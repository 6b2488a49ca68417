// The ongoing ride as the app runs it on the stand-in: the ride's status, the route to the driver's next stop (Google directions stand-in), driver not found.
package com.draledor.one.feature.mydriver.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.ShowBottomSheetOngoingRideEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch.DriverSearchBottomSheet;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted.RideAcceptedBottomSheet;
import com.draledor.one.feature.mydriver.plugin.drivernotfound.DriverNotFoundDialog;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RouteDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RouteUpdatedEvent;
import com.google.android.gms.maps.model.LatLng;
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
public class RideTrackingTest {
    private final AccountApp app = new AccountApp();
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());

    public final class Recorder {
        @Subscribe public void on(RouteUpdatedEvent e) { app.events.add(e); }
        @Subscribe public void on(MyUpcomingRidesLoadedEvent e) { app.events.add(e); }
    }

    @Before
    public void start() throws Exception {
        app.server.state().setClock(clock::get);
        System.setProperty("google.api.baseUrl", app.server.start() + "maps/api/");
        app.startLoggedIn();
        EventBus2.getBus().register(new Recorder());
    }

    @After
    public void stop() {
        app.stop();
        System.clearProperty("google.api.baseUrl");
    }

    /** Books a ride from the place to the city centre starting soon, and opens its sheet as the home's ride reminder does. */
    private void bookAndOpenTheOngoingRide(String from) throws InterruptedException {
        StubState state = app.server.state();
        state.rides().book(state.findCustomer("demo@mydriver.example"), state.findPlace(from), state.findPlace("munich-marienplatz"),
                clock.get() + 10 * 60_000L, 40 * 60_000L);
        EventBus2.post(new MyUpcomingRidesDoLoadEvent());
        MdRide ride = app.await(MyUpcomingRidesLoadedEvent.class).getRides().get(0);
        EventBus2.post(new ShowBottomSheetOngoingRideEvent(ride, ShowBottomSheetOngoingRideEvent.RideBottomSheetSource.REMINDER));
    }

    private <V extends View> V shown(Class<V> type) throws InterruptedException {
        return app.await(() -> find(app.activity.getWindow().getDecorView(), type));
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isAttachedToWindow()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        return String.join("|", AccountApp.texts(view));
    }

    @Test
    public void theRouteToTheNextStopComesFromTheDirectionsService() throws Exception {
        LatLng driver = new LatLng(48.139, 11.57);
        LatLng pickup = new LatLng(48.1374, 11.5755);
        EventBus2.post(new RouteDoUpdateEvent(driver, pickup));
        MdRoute route = app.await(RouteUpdatedEvent.class).getRoute();
        assertEquals(11, route.getPoints().size());
        assertEquals(pickup.latitude, route.getPoints().get(10).latitude, 1e-5);
        assertEquals(driver.longitude, route.getPoints().get(0).longitude, 1e-5);
        assertEquals(pickup, route.getDestination());
    }

    @Test
    public void theBookedRideGoesFromSearchingToAcceptedWithTheDriverAndCarOnTheSheet() throws Exception {
        bookAndOpenTheOngoingRide("munich-marienplatz");
        assertTrue(texts(shown(DriverSearchBottomSheet.class)).contains("Looking for a driver"));

        clock.addAndGet(2 * 60_000L);
        String sheet = texts(shown(RideAcceptedBottomSheet.class));
        assertTrue(sheet, sheet.contains("Stefan Huber") && sheet.contains("Mercedes-Benz E-Class"));
    }

    @Test
    public void driverNotFoundShowsWhenNoDriverIsNearThePickup() throws Exception {
        bookAndOpenTheOngoingRide("munich-airport");
        shown(DriverSearchBottomSheet.class);

        clock.addAndGet(2 * 60_000L);
        app.await(() -> app.fragment(DriverNotFoundDialog.class));
    }
}
