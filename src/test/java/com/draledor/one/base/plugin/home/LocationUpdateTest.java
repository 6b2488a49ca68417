package com.draledor.one.base.plugin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.draledor.app.kit.one.manager.model.SoLatLng;
import com.draledor.common.eventbus.event.ActivityLifeCycleEvent;
import com.draledor.one.base.persistence.UserSettings;
import com.draledor.one.base.plugin.PluginHostTestActivity;
import com.draledor.one.base.plugincontroller.LocationDoUpdateEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatePluginController;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatesDoStartEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatesDoStopEvent;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus2;

/** LocationUpdatePluginController on the fused location provider of Google Play services, which Robolectric lacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationUpdateTest {

    public static class Failures {
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe
        public void onEvent(SubscriberExceptionEvent event) {
            thrown.add(event.throwable);
        }
    }

    private ActivityController<PluginHostTestActivity> controller;
    private PluginHostTestActivity activity;
    private final Failures failures = new Failures();
    private LocationUpdatePluginController locationController;

    @Before
    public void startActivity() {
        EventBus2.reset();
        EventBus2.getDefault().register(failures);
        controller = Robolectric.buildActivity(PluginHostTestActivity.class).setup();
        activity = controller.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // the mask 4 takes the fused location provider client of Play services, as the app does
        locationController = new LocationUpdatePluginController(activity, locationManager, null, new UserSettings(activity), 4, null);
        locationController.register();
    }

    @After
    public void stopActivity() {
        controller.pause().stop().destroy();
    }

    @Test
    public void startingAndStoppingUpdatesWithoutPlayServicesFailsNoSubscriber() throws InterruptedException {
        EventBus2.post(new LocationUpdatesDoStartEvent("map"));
        EventBus2.post(new LocationDoUpdateEvent(true));
        Thread.sleep(200); // LocationDoUpdateEvent is handled on a background thread
        shadowOf(Looper.getMainLooper()).idle();
        EventBus2.post(new LocationUpdatesDoStopEvent("map"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("subscribers failed: " + failures.thrown, failures.thrown.isEmpty());
    }

    @Test
    public void theLastLocationIsKeptWhenTheActivityPauses() throws InterruptedException {
        EventBus2.postSticky(new LocationUpdatedEvent(new LatLng(48.137, 11.575), 12f));
        EventBus2.post(ActivityLifeCycleEvent.Companion.onPause(PluginHostTestActivity.class));
        Thread.sleep(200); // ActivityLifeCycleEvent is handled on a background thread

        SoLatLng kept = new UserSettings(activity).getLastKnownUserLocation();
        assertNotNull(kept);
        assertEquals(48.137, kept.getLatitude(), 1e-9);
        assertEquals(11.575, kept.getLongitude(), 1e-9);
        assertTrue("subscribers failed: " + failures.thrown, failures.thrown.isEmpty());
    }
}
