/*
 * Event wrapping a map marker that was clicked. Equality and hash delegate to the marker itself,
 * so two events for the same marker compare equal.
 */
package com.draledor.one.base.plugin.home.map;

import com.google.android.gms.maps.model.Marker;

import unnamed.Intrinsics;

public final class MapMarkerClickedEvent {
    private final Marker marker;

    public MapMarkerClickedEvent(Marker marker) {
        Intrinsics.b(marker, "marker");
        this.marker = marker;
    }

    /**
     * Subscribers can read getTag on the marker to tell which one was hit, such as the marker
     * LocationMarkerPresenter tags.
     */
    public final Marker getMarker() {
        return this.marker;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapMarkerClickedEvent) {
                MapMarkerClickedEvent event = (MapMarkerClickedEvent) o;
                if (Intrinsics.a(this.marker, event.marker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Marker marker = this.marker;
        return marker != null ? marker.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MapMarkerClickedEvent(marker=" + this.marker + ")";
    }
}
