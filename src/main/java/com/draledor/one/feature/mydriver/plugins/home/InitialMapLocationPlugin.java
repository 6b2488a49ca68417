/*
 * Moves the map camera to a starting point when a ride home map asks for one, and remembers where
 * the user left the camera. A request first tries the camera position saved in the static field,
 * keeping its zoom. If there is none, it tries the sticky last location, then the sticky camera
 * target, both at zoom 14.5. Until the user drags the map, and while nothing is saved, each
 * location update re-centers the camera. On stop, the current camera position is saved, but only
 * if a camera update arrived since the last request.
 */
package com.draledor.one.feature.mydriver.plugins.home;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.base.model.MapMovementStartReason;
import com.draledor.one.base.plugin.home.map.BaseMapPresenter;
import com.draledor.one.base.plugin.home.map.MapCameraDoCenterLocationEvent;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.base.plugin.home.map.MapView2;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class InitialMapLocationPlugin extends BaseMapPresenter {
    /**
     * Reset on each request and set by any camera update, so stop saves a position only after the
     * camera moved following that request.
     */
    private boolean cameraMoved;
    /**
     * Once a gesture is seen this stays true for the instance, so location updates stop
     * recentering for good.
     */
    private boolean userGestured;

    /**
     * Static, so the saved position outlives this plugin instance and is reused by the next one.
     */
    private static CameraPosition lastCameraPosition;

    static {
        new Companion(null);
    }

    @Subscribe
    public final void onEvent(RideInitialMapLocationDoRequestEvent event) {
        Intrinsics.b(event, "event");
        this.cameraMoved = false;
        // The saved position wins over everything else and keeps the zoom it had, for example 17
        // rather than the default 14.5.
        CameraPosition lastPosition = lastCameraPosition;
        if (lastPosition != null) {
            LatLng target = lastPosition.target;
            Intrinsics.a((Object) target, "it.target");
            post(new MapCameraDoCenterLocationEvent(target, Float.valueOf(lastPosition.zoom), 0));
            return;
        }
        // Second choice: the last known location, read from the sticky event, so it works even if
        // no update arrives after this request.
        LocationUpdatedEvent location = (LocationUpdatedEvent) getStickyEvent(LocationUpdatedEvent.class);
        if (location != null) {
            LatLng latLng = location.getLocation();
            if (latLng != null) {
                post(new MapCameraDoCenterLocationEvent(latLng, Float.valueOf(14.5f), 0));
                return;
            }
        }
        // Last resort: recenter on the current camera target at the default zoom; with no sticky
        // camera event nothing is posted.
        MapCameraUpdatedEvent mapCameraUpdatedEvent = (MapCameraUpdatedEvent) getStickyEvent(MapCameraUpdatedEvent.class);
        if (mapCameraUpdatedEvent == null) {
            return;
        }
        CameraPosition cameraPosition = mapCameraUpdatedEvent.getCameraPosition();
        if (cameraPosition != null) {
            LatLng cameraTarget = cameraPosition.target;
            Intrinsics.a((Object) cameraTarget, "it.target");
            post(new MapCameraDoCenterLocationEvent(cameraTarget, Float.valueOf(14.5f), 0));
        }
    }

    /**
     * The saved value may be null when no sticky camera event exists, which clears the earlier
     * position.
     */
    @Override
    public void stop() {
        if (this.cameraMoved) {
            MapCameraUpdatedEvent mapCameraUpdatedEvent = (MapCameraUpdatedEvent) getStickyEvent(MapCameraUpdatedEvent.class);
            lastCameraPosition = mapCameraUpdatedEvent != null ? mapCameraUpdatedEvent.getCameraPosition() : null;
        }
        super.stop();
    }

    @Override
    public void attach(MapView2 view) {
        Intrinsics.b(view, "view");
        // Clears what is on the map before the base presenter takes the view.
        view.clear();
        super.attach(view);
    }

    @Subscribe
    public final void onEvent(LocationUpdatedEvent event) {
        Intrinsics.b(event, "event");
        // Follows the user only before any gesture and only while no earlier position is saved.
        if (!this.userGestured && lastCameraPosition == null) {
            LatLng location = event.getLocation();
            if (location != null) {
                post(new MapCameraDoCenterLocationEvent(location, Float.valueOf(14.5f), 0));
            }
        }
    }

    @Subscribe
    public final void onEvent(MapCameraUpdatedEvent event) {
        Intrinsics.b(event, "event");
        this.userGestured = this.userGestured || event.getMovementStartReason() == MapMovementStartReason.REASON_GESTURE;
        this.cameraMoved = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
