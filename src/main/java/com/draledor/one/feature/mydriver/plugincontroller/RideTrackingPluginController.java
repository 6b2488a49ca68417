package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import unnamed.FixedRateScheduler;
import unnamed.Scheduler;

/** Tracks a ride from RideTrackDoStartEvent to RideTrackDoStopEvent: asks the server for its ongoing update at an interval, posts each as RideTrackUpdateEvent. */
public final class RideTrackingPluginController extends PluginController {
    public static final long INTERVAL_MILLIS = 5_000L;
    private final RideService rideService;
    private final Map<Long, Scheduler> tracked = new HashMap<>();

    public RideTrackingPluginController(RideService rideService) {
        this.rideService = rideService;
    }

    @Subscribe
    public final synchronized void onEvent(final RideTrackDoStartEvent event) {
        if (tracked.containsKey(event.getReservationId())) {
            return;
        }
        Scheduler scheduler = new FixedRateScheduler();
        tracked.put(event.getReservationId(), scheduler);
        scheduler.schedule(() -> rideService.getOngoingRideUpdate(event.getReservationId(), new RequestCallback<MdOngoingRideUpdate>() {
            @Override
            public void onSuccess(MdOngoingRideUpdate update) {
                post(new RideTrackUpdateEvent(update));
            }

            @Override
            public void onFailure(Throwable error) {
                // the next poll tries again
            }

            @Override
            public void onCanceled(Throwable error) {
            }
        }), INTERVAL_MILLIS);
    }

    @Subscribe
    public final synchronized void onEvent(RideTrackDoStopEvent event) {
        Scheduler scheduler = tracked.remove(event.getReservationId());
        if (scheduler != null) {
            scheduler.stop();
        }
    }
}
