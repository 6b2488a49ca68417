// The ongoing ride (R1) as the app runs it on the stand-in: the ride's status, the route to the driver's next stop (Google directions stand-in), driver not found.
package com.draledor.one.feature.mydriver.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draledor.app.kit.mydriver.model.MdRoute;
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

    public final class Recorder {
        @Subscribe public void on(RouteUpdatedEvent e) { events.add(e); }
    }

    @Before
    public void start() throws Exception {
        server.state().setClock(clock::get);
        StubState.Customer customer = server.state().findCustomer("demo@mydriver.example");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(server.state().issueToken(customer));
        String url = server.start();
        System.setProperty("mydriver.api.baseUrl", url);
        System.setProperty("google.api.baseUrl", url + "maps/api/");
        Robolectric.buildActivity(MainActivity.class).setup();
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
}
