/*
 * Serializable request for a single location update, with one flag that decides whether permission
 * and GPS may be actively asked for.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;

/**
 * Event sent to request update of user current geolocation
 * 
 */
public final class LocationDoUpdateEvent implements Serializable {
    /**
     * Should location permission be asked and gps be switched on if it is needed
     * 
     */
    private final boolean forcePermissionAndGps;

    public final boolean getForcePermissionAndGps() {
        return this.forcePermissionAndGps;
    }

    public LocationDoUpdateEvent(boolean forcePermissionAndGps) {
        this.forcePermissionAndGps = forcePermissionAndGps;
    }

    public LocationDoUpdateEvent(boolean forcePermissionAndGps, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 of defaults replaces the passed flag with true; for example, defaults 1 with false
        // yields true, and defaults 0 keeps the value passed.
        this((defaults & 1) != 0 ? true : forcePermissionAndGps);
    }

    public LocationDoUpdateEvent() {
        // The no-argument form passes defaults 1, so an event built this way always has
        // forcePermissionAndGps set to true, not false.
        this(false, 1, (DefaultConstructorMarker)null);
    }

    public String toString() {
        return "LocationDoUpdateEvent(forcePermissionAndGps=" + this.forcePermissionAndGps + ")";
    }

    public int hashCode() {
        // A boolean field needs no mixing, so true hashes to 1 and false to 0.
        return this.forcePermissionAndGps ? 1 : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationDoUpdateEvent) {
                LocationDoUpdateEvent event = (LocationDoUpdateEvent)other;
                // Two events are equal exactly when their flags match.
                if (this.forcePermissionAndGps == event.forcePermissionAndGps) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
