// The ongoing ride (R1) as the app runs it on the stand-in: the ride's status, the route to the driver's next stop (Google directions stand-in), driver not found.
package com.draledor.one.feature.mydriver.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.ShowBottomSheetOngoingRideEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch.DriverSearchBottomSheet;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted.RideAcceptedBottomSheet;
import com.draledor.one.feature.mydriver.plugin.drivernotfound.DriverNotFoundDialog;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadedEvent;
import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RouteDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RouteUpdatedEvent;
import com.google.android.gms.maps.model.LatLng;
import com.mydriver.stub.MyDriverStubServer;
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
public class RideTrackingTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private MainActivity activity;

    public final class Recorder {
        @Subscribe public void on(RouteUpdatedEvent e) { events.add(e); }
        @Subscribe public void on(MyUpcomingRidesLoadedEvent e) { events.add(e); }
    }

    @Before
    public void start() throws Exception {
        server.state().setClock(clock::get);
        StubState.Customer customer = server.state().findCustomer("demo@mydriver.example");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(server.state().issueToken(customer));
        String url = server.start();
        System.setProperty("mydriver.api.baseUrl", url);
        System.setProperty("google.api.baseUrl", url + "maps/api/");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class) != null);
        EventBus2.getBus().register(new Recorder());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
        System.clearProperty("google.api.baseUrl");
    }

    private <E> E await(Class<E> type) throws InterruptedException {
        waitFor(() -> events.stream().anyMatch(type::isInstance));
        return type.cast(events.stream().filter(type::isInstance).findFirst().get());
    }

    /** Books a ride from the place to the city centre starting soon, and opens its sheet as the home's ride reminder does. */
    private void bookAndOpenTheOngoingRide(String from) throws InterruptedException {
        StubState state = server.state();
        state.rides().book(state.findCustomer("demo@mydriver.example"), state.findPlace(from), state.findPlace("munich-marienplatz"),
                clock.get() + 10 * 60_000L, 40 * 60_000L);
        EventBus2.post(new MyUpcomingRidesDoLoadEvent());
        MdRide ride = await(MyUpcomingRidesLoadedEvent.class).getRides().get(0);
        EventBus2.post(new ShowBottomSheetOngoingRideEvent(ride, ShowBottomSheetOngoingRideEvent.RideBottomSheetSource.REMINDER));
    }

    private <V extends View> V shown(Class<V> type) throws InterruptedException {
        waitFor(() -> find(activity.getWindow().getDecorView(), type) != null);
        return find(activity.getWindow().getDecorView(), type);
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
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    @Test
    public void theRouteToTheNextStopComesFromTheDirectionsService() throws Exception {
        LatLng driver = new LatLng(48.139, 11.57);
        LatLng pickup = new LatLng(48.1374, 11.5755);
        EventBus2.post(new RouteDoUpdateEvent(driver, pickup));
        MdRoute route = await(RouteUpdatedEvent.class).getRoute();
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
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(DriverNotFoundDialog.class.getName()) != null);
    }
}
