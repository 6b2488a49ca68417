/*
 * Immutable event asking the map to centre on a point, with an optional zoom and an animation
 * duration; MapPresenter passes its fields to the point form of MapView2.updateMapCamera. Equality
 * and hashing cover all three fields.
 */
package com.draledor.one.base.plugin.home.map;

import com.google.android.gms.maps.model.LatLng;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class MapCameraDoCenterLocationEvent {
    private final int animateCameraDuration;

    private final LatLng location;

    /**
     * Nullable; the mask constructor sets it to null when bit 2 is set.
     */
    private final Float zoomLevel;

    public MapCameraDoCenterLocationEvent(LatLng location, Float zoomLevel, int animateCameraDuration) {
        Intrinsics.b(location, "location");
        this.location = location;
        this.zoomLevel = zoomLevel;
        this.animateCameraDuration = animateCameraDuration;
    }

    // Default-argument constructor: bit 2 leaves the zoom level unset, bit 4 uses a 500 ms animation.
    public MapCameraDoCenterLocationEvent(LatLng location, Float zoomLevel, int animateCameraDuration, int mask, DefaultConstructorMarker marker) {
        this(location, (mask & 2) != 0 ? null : zoomLevel, (mask & 4) != 0 ? 500 : animateCameraDuration);
    }

    public final int getAnimateCameraDuration() {
        return this.animateCameraDuration;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final Float getZoomLevel() {
        return this.zoomLevel;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be this type with an
     * equal location and zoom and the same duration.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapCameraDoCenterLocationEvent) {
                MapCameraDoCenterLocationEvent event = (MapCameraDoCenterLocationEvent) o;
                if (Intrinsics.a(this.location, event.location) && Intrinsics.a(this.zoomLevel, event.zoomLevel) && this.animateCameraDuration == event.animateCameraDuration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LatLng location = this.location;
        // For example, with a location hash h, a null zoom and a duration of 500, the result is
        // (h*31 + 0)*31 + 500.
        int result = (location != null ? location.hashCode() : 0) * 31;
        Float zoomLevel = this.zoomLevel;
        return (result + (zoomLevel != null ? zoomLevel.hashCode() : 0)) * 31 + this.animateCameraDuration;
    }

    @Override
    public String toString() {
        return "MapCameraDoCenterLocationEvent(location=" + this.location + ", zoomLevel=" + this.zoomLevel + ", animateCameraDuration=" + this.animateCameraDuration + ")";
    }
}
