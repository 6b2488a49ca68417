/*
 * Sets up the shared data collector instance when the controller is built with an activity. Setup
 * differs only between live and non-live environments. On each session update event, the
 * controller passes the event's fraud session id to the collector, with a callback that ignores
 * the outcome. The companion can build a random identifier from a UUID.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.app.Activity;

import com.draledor.common.eventbus.plugincontroller.PluginController;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppEnvironment;
import unnamed.DataCollector;
import unnamed.DefaultArgsMarker;
import unnamed.NumberParser;

public final class FraudDataCollectorController extends PluginController {
    public static final Companion Companion = new Companion(null);
    private final DataCollector dataCollector;

    public FraudDataCollectorController(Activity context) {
        super();
        DataCollector instance = DataCollector.getInstance();
        dataCollector = instance;

        dataCollector.b(context);

        dataCollector.b(171471);
        dataCollector.a(DataCollector.f.COLLECT);

        // Live environments make two extra calls (true, then 1); every other environment passes 2
        // instead.
        if (AppEnvironment.Companion.isLive()) {
            dataCollector.a(Boolean.valueOf(true));
            dataCollector.a(1);
        } else {
            dataCollector.a(2);
        }
    }

    /**
     * Because the subscription is sticky, a session event posted before this controller registered
     * is still delivered when it registers. Background mode moves the collector call off the main
     * thread when the event was posted there.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(RideFraudSessionDataUpdatedEvent event) {
        dataCollector.a(event.getFraudSessionId(), new EmptyDataCollectorCallback());
    }

    public static final class Companion {
        private Companion() {}

        public final String createRandomId() {
            String randomId = UUID.randomUUID().toString();
            // Every "-" is replaced with nothing, so the 36-character UUID text comes back as 32
            // characters.
            return NumberParser.replace$default(randomId, "-", "", false, 4, null);
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
