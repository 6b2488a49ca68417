// App services (issue 14): the hotlines screen dials a country's hotline; through MainActivity on the stand-in server.
package com.draledor.one.feature.mydriver.appservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.RideHotlineDoCallEvent;
import com.draledor.one.feature.mydriver.plugin.hotlines.HotlinesFragment;
import com.draledor.one.feature.mydriver.plugin.hotlines.ShowRideHotlinesEvent;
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
import org.robolectric.annotation.LooperMode;

import unnamed.EventBus2;
import unnamed.StartupOverlayView;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppServicesJobsTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        System.setProperty("mydriver.api.baseUrl", server.start());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home", () -> activity.getSupportFragmentManager().findFragmentByTag(
                com.draledor.one.base.plugin.home.HomeFragment.class.getName()) != null);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    /** O3: the hotlines screen lists the server's hotlines by country; tapping one opens the dialer with its number. */
    @Test
    public void hotlinesScreenDialsTheTappedCountry() throws Exception {
        EventBus2.post(new ShowRideHotlinesEvent());
        RecyclerView list = shown(HotlinesFragment.class).requireView().findViewById(MyDriverIds.fragmentHotlinesRecyclerView);
        waitFor("the hotlines", () -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // Austria, Germany, United Kingdom
        assertEquals("tel:+49 89 4520 6080", nextDial().getData().toString());
    }

    /** O3: a call to a country without a hotline dials the German one (PhoneDialerController opens the dialer). */
    @Test
    public void callToCountryWithoutHotlineDialsGermany() throws Exception {
        EventBus2.post(new RideHotlineDoCallEvent("FR"));
        assertEquals("tel:+49 89 4520 6080", nextDial().getData().toString());
    }

    /** The next dialer the app opened, waiting for it. */
    private Intent nextDial() throws InterruptedException {
        Intent[] dial = new Intent[1];
        waitFor("the dialer", () -> {
            Intent next;
            while ((next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_DIAL.equals(next.getAction())) {
                    dial[0] = next;
                }
            }
            return dial[0] != null;
        });
        return dial[0];
    }

    private <F extends Fragment> F shown(Class<F> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isAdded() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what + "; fragments " + activity.getSupportFragmentManager().getFragments());
    }
}
