/*
 * Event asking the map to fit the given bounds, optionally animated and after a delay.
 * MapPresenter passes its fields to the bounds form of updateMapCamera and skips the event when no
 * view is attached.
 */
package com.draledor.one.base.plugin.home.map;

import com.google.android.gms.maps.model.LatLngBounds;

import unnamed.Intrinsics;

public final class MapCameraDoUpdateEvent {
    private boolean animate;

    /**
     * Bounds are not checked, so a null value passes through to the view.
     */
    private LatLngBounds bounds;
    private long delay;

    public MapCameraDoUpdateEvent(LatLngBounds bounds, boolean animate, long delay) {
        this.bounds = bounds;
        this.animate = animate;
        this.delay = delay;
    }

    public final boolean getAnimate() {
        return this.animate;
    }

    public final LatLngBounds getBounds() {
        return this.bounds;
    }

    public final long getDelay() {
        return this.delay;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapCameraDoUpdateEvent) {
                MapCameraDoUpdateEvent event = (MapCameraDoUpdateEvent) o;
                if (Intrinsics.a(this.bounds, event.bounds) && this.animate == event.animate && this.delay == event.delay) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LatLngBounds bounds = this.bounds;
        int result = (bounds != null ? bounds.hashCode() : 0) * 31;
        result = (result + (this.animate ? 1 : 0)) * 31;
        long delay = this.delay;
        // The long delay is folded to an int by xor of its two halves, as Long.hashCode does; a
        // delay of 500 adds 500.
        return result + (int) (delay ^ (delay >>> 32));
    }

    @Override
    public String toString() {
        return "MapCameraDoUpdateEvent(bounds=" + this.bounds + ", animate=" + this.animate + ", delay=" + this.delay + ")";
    }
}
