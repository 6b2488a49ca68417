// App services: the hotlines screen dials a country's hotline; through MainActivity on the stand-in server.
package com.draledor.one.feature.mydriver.appservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.RideHotlineDoCallEvent;
import com.draledor.one.feature.mydriver.plugin.hotlines.HotlinesFragment;
import com.draledor.one.feature.mydriver.plugin.hotlines.ShowRideHotlinesEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppServicesJobsTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The hotlines screen lists the server's hotlines by country; tapping one opens the dialer with its number. */
    @Test
    public void hotlinesScreenDialsTheTappedCountry() throws Exception {
        EventBus2.post(new ShowRideHotlinesEvent());
        RecyclerView list = app.shown(HotlinesFragment.class).requireView().findViewById(MyDriverIds.fragmentHotlinesRecyclerView);
        app.waitFor("the hotlines", () -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // Austria, Germany, United Kingdom
        assertEquals("tel:+49 89 4520 6080", nextDial().getData().toString());
    }

    /** A call to a country without a hotline dials the German one (PhoneDialerController opens the dialer). */
    @Test
    public void callToCountryWithoutHotlineDialsGermany() throws Exception {
        EventBus2.post(new RideHotlineDoCallEvent("FR"));
        assertEquals("tel:+49 89 4520 6080", nextDial().getData().toString());
    }

    /** The next dialer the app opened, waiting for it. */
    private Intent nextDial() throws InterruptedException {
        Intent[] dial = new Intent[1];
        app.waitFor("the dialer", () -> {
            Intent next;
            while ((next = shadowOf(app.activity.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_DIAL.equals(next.getAction())) {
                    dial[0] = next;
                }
            }
            return dial[0] != null;
        });
        return dial[0];
    }
}
