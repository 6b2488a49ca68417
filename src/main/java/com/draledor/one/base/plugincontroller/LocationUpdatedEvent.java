package com.draledor.one.base.plugincontroller;

import com.google.android.gms.maps.model.LatLng;

import unnamed.Intrinsics;

/**
 * Event indicating that new location was retrieved.
 * Contains user's current location as LatLng if successful
 * Includes current accuracy value
 * Or contains a null location and zero accuracy if no location is available
 * 
 */
public final class LocationUpdatedEvent {
    private final LatLng location;
    private final float accuracy;

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    /**
     * A null location always comes with accuracy 0 in this package; subscribers should test
     * location, not accuracy.
     */
    public LocationUpdatedEvent(LatLng location, float accuracy) {
        this.location = location;
        this.accuracy = accuracy;
    }

    public String toString() {
        return "LocationUpdatedEvent(location=" + this.location + ", accuracy=" + this.accuracy + ")";
    }

    public int hashCode() {
        LatLng location = this.location;
        // Example: a (null, 0.0f) event hashes to 0 * 31 + 0 = 0. Float.compare makes NaN equal
        // NaN, while 0.0f and -0.0f differ.
        return (location != null ? location.hashCode() : 0) * 31 + Float.hashCode(this.accuracy);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationUpdatedEvent) {
                LocationUpdatedEvent event = (LocationUpdatedEvent)other;
                if (Intrinsics.areEqual(this.location, event.location) && Float.compare(this.accuracy, event.accuracy) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
