/*
 * Event describing the camera after a change: its position, the visible bounds and the reason the
 * movement started. MapPresenter.onCameraUpdated builds one for each camera change and posts it
 * sticky, so subscribers that register later still get the last state. Equality compares all three
 * fields.
 */
package com.draledor.one.base.plugin.home.map;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.one.base.model.MapMovementStartReason;

import unnamed.Intrinsics;

public final class MapCameraUpdatedEvent {
    private final CameraPosition cameraPosition;

    /**
     * Never null when built by MapPresenter, which substitutes REASON_API_ANIMATION for a missing
     * reason.
     */
    private final MapMovementStartReason movementStartReason;

    private final LatLngBounds visibleRegion;

    public MapCameraUpdatedEvent(CameraPosition cameraPosition2, LatLngBounds visibleRegion2, MapMovementStartReason movementStartReason2) {
        Intrinsics.b(cameraPosition2, "cameraPosition");
        Intrinsics.b(visibleRegion2, "visibleRegion");
        Intrinsics.b(movementStartReason2, "movementStartReason");
        this.cameraPosition = cameraPosition2;
        this.visibleRegion = visibleRegion2;
        this.movementStartReason = movementStartReason2;
    }

    public final CameraPosition getCameraPosition() {
        return this.cameraPosition;
    }

    public final MapMovementStartReason getMovementStartReason() {
        return this.movementStartReason;
    }

    public final LatLngBounds getVisibleRegion() {
        return this.visibleRegion;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapCameraUpdatedEvent) {
                MapCameraUpdatedEvent event = (MapCameraUpdatedEvent) o;
                // Two events are equal only if position, visible bounds and reason all match, so
                // repeated identical camera states compare equal.
                if (Intrinsics.a(this.cameraPosition, event.cameraPosition) && Intrinsics.a(this.visibleRegion, event.visibleRegion) && Intrinsics.a(this.movementStartReason, event.movementStartReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CameraPosition cameraPosition = this.cameraPosition;
        // Fields are combined in the order position, region, reason with factor 31: with hashes a,
        // b and c the result is (a*31 + b)*31 + c.
        int result = (cameraPosition != null ? cameraPosition.hashCode() : 0) * 31;
        LatLngBounds visibleRegion = this.visibleRegion;
        result = (result + (visibleRegion != null ? visibleRegion.hashCode() : 0)) * 31;
        MapMovementStartReason movementStartReason = this.movementStartReason;
        return result + (movementStartReason != null ? movementStartReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MapCameraUpdatedEvent(cameraPosition=" + this.cameraPosition + ", visibleRegion=" + this.visibleRegion + ", movementStartReason=" + this.movementStartReason + ")";
    }
}
