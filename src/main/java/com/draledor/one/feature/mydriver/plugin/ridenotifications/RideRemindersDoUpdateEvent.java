/*
 * Event that asks the controller to reload rides, carrying the cacheOnly flag that is passed on to
 * both RideService requests. The no-argument constructor delegates to the mask constructor with
 * bit 1 set, so every event posted without arguments requests a non-cache load. equals and
 * hashCode depend only on cacheOnly.
 */
package com.draledor.one.feature.mydriver.plugin.ridenotifications;

import unnamed.DefaultArgsMarker;

public final class RideRemindersDoUpdateEvent {
    private final boolean cacheOnly;

    public final boolean getCacheOnly() {
        return this.cacheOnly;
    }

    public RideRemindersDoUpdateEvent(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    public RideRemindersDoUpdateEvent(boolean cacheOnly, int mask, DefaultArgsMarker defaultArgsMarker) {
        // Bit 1 of mask replaces the argument with the default: mask 1 gives false whatever was
        // passed, while mask 0 keeps the given value.
        this((mask & 1) != 0 ? false : cacheOnly);
    }

    public RideRemindersDoUpdateEvent() {
        this(false, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof RideRemindersDoUpdateEvent) && (this.cacheOnly == ((RideRemindersDoUpdateEvent) other).cacheOnly)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0.
        boolean value = this.cacheOnly;
        if (value) {
            value = true;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RideRemindersDoUpdateEvent(cacheOnly=" + this.cacheOnly + ")";
    }
}
