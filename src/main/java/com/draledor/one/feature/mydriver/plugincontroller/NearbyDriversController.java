/*
 * Keeps the nearby-driver list in step with the map camera by scheduling a repeated fetch through
 * the roaming manager. A start event reuses the latest sticky camera event, and every camera event
 * takes the same update path. A stop event or cancellation stops the schedule. An update is
 * skipped when zoom is below 11. It is also skipped when the camera has barely moved and a
 * schedule is already running. Otherwise the old schedule is replaced by one for the new camera.
 * Each run cancels the call left by the previous run, so only the latest fetch stays open.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.manager.roaming.NearbyDriversManager;
import com.draledor.app.kit.mydriver.model.MdNearbyDriver;
import com.draledor.app.kit.mydriver.model.MdNearbyDriversResponse;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.base.plugincontroller.CancellableCallController;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.DefaultArgsMarker;
import unnamed.FixedRateScheduler;
import unnamed.RouteDistance;
import unnamed.Scheduler;

public final class NearbyDriversController extends CancellableCallController {

    /**
     * Target and zoom of the last accepted update, used to judge whether a new camera event
     * differs enough to reschedule.
     */
    private LatLng lastTarget;
    private float lastZoom;
    private final NearbyDriversManager roamingManager;
    private final Scheduler periodicTask;

    // mask bit 2 means that the default periodic task is used
    public NearbyDriversController(NearbyDriversManager roamingManager, Scheduler periodicTask, int mask, DefaultArgsMarker marker) {
        // Example: a mask of 2 ignores the given scheduler and uses a new FixedRateScheduler,
        // while a mask of 0 keeps the one passed in.
        this(roamingManager, (mask & 2) != 0 ? new FixedRateScheduler() : periodicTask);
    }

    public NearbyDriversController(NearbyDriversManager roamingManager, Scheduler periodicTask) {
        super();
        this.roamingManager = roamingManager;
        this.periodicTask = periodicTask;
    }

    /**
     * The isStarted check means stop is only called on a running scheduler.
     */
    private void stopPeriodicTask() {
        if (periodicTask.isStarted()) {
            periodicTask.stop();
        }
    }

    @Override
    public void onCancelled() {
        stopPeriodicTask();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(DriversNearbyStartUpdates event) {
        // If no camera event has been posted yet, nothing is scheduled until one arrives.
        MapCameraUpdatedEvent cameraUpdate = getStickyEvent(MapCameraUpdatedEvent.class);
        if (cameraUpdate != null) {
            updateNearbyDrivers(cameraUpdate);
        }
    }

    @Subscribe
    public final void onEvent(DriversNearbyStopUpdates event) {
        stopPeriodicTask();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(MapCameraUpdatedEvent event) {
        updateNearbyDrivers(event);
    }

    private void updateNearbyDrivers(final MapCameraUpdatedEvent event) {

        if (event.getCameraPosition().zoom < 11.0F) {
            // do not update drivers nearby if zoom is less than 11
            return;
        }

        LatLng lastTarget = this.lastTarget;
        if (lastTarget != null) {
            // The target counts as moved when RouteDistance says it is not within 1000 of the last
            // target. Zoom counts as changed beyond 0.3. Example: zoom going from 12.0 to 12.2
            // with a small shift is ignored while the task runs.
            boolean didTargetMoveMuch = !new RouteDistance(lastTarget, event.getCameraPosition().target).isWithinDistance(1000.0F);
            boolean didZoomChangeMuch = Math.abs(event.getCameraPosition().zoom - lastZoom) > 0.3F;
            // If the schedule has stopped, even an unchanged camera goes on to restart it.
            if (!didTargetMoveMuch && !didZoomChangeMuch && periodicTask.isStarted()) {
                return;
            }
        }

        // Stored before scheduling, so the next camera event is compared against this one.
        this.lastTarget = event.getCameraPosition().target;
        lastZoom = event.getCameraPosition().zoom;

        // The radius is the distance from the camera target to the visible region's northeast
        // corner, then clamped.
        final float radius = clampRadius(new RouteDistance(event.getCameraPosition().target, event.getVisibleRegion().northeast).measureDistance());
        // The running schedule is stopped before the new runnable is handed over, so the old
        // camera's fetch is not kept alongside the new one.
        stopPeriodicTask();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Cancel any call still open from the previous run before storing the new one.
                Call activeCall = getCall();
                if (activeCall != null) {
                    activeCall.cancel();
                }
                // The radius is truncated to an int; for example, 3500.7 is sent as 3500.
                setCall(roamingManager.fetchNearbyDrivers(event.getCameraPosition().target, (int) radius, new RequestCallback<MdNearbyDriversResponse>() {
                    @Override
                    public void onSuccess(MdNearbyDriversResponse result) {
                        Iterable<MdNearbyDriver> data = result.getData();
                        ArrayList<DriverNearby> drivers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(data, 10));
                        for (MdNearbyDriver driver : data) {
                            // Each driver gets a random heading from 0 to 359, because nextInt
                            // excludes its upper bound.
                            drivers.add(new DriverNearby(driver.getId(), new LatLng(driver.getLatitude(), driver.getLongitude()),
                                    ThreadLocalRandom.current().nextInt(0, 360), driver.getThumbnail()));
                        }
                        postEvent(new DriversNearbyLoadedEvent(drivers));
                    }

                    @Override
                    public void onCanceled(Throwable error) {
                        RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // currently no error event
                    }
                }));
            }
        };
        periodicTask.schedule(runnable, 30000L);
    }

    /**
     * Keeps the radius within 2000 to 5000. For example, 1200 becomes 2000, 3500 stays 3500, and
     * 8000 becomes 5000.
     */
    private float clampRadius(float radius) {
        return Math.min(5000.0F, Math.max(2000.0F, radius));
    }
}
