/*
 * Event holding the MdRide returned from a successful edit, readable through getRide, with equals,
 * hashCode and toString over that ride.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.Intrinsics;

public final class RideEditSuccessEvent {
    private final MdRide ride;

    public RideEditSuccessEvent(MdRide ride) {
        Intrinsics.b(ride, "ride");
        this.ride = ride;
    }

    public final MdRide getRide() {
        return ride;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideEditSuccessEvent)) return false;

        RideEditSuccessEvent that = (RideEditSuccessEvent) o;

        // Two events match when Intrinsics.a accepts their two rides, so the outcome also depends
        // on how MdRide defines equality.
        return Intrinsics.a(ride, that.ride);
    }

    @Override public int hashCode() {
        MdRide result = ride;
        // Null yields 0 and any other ride yields its own hashCode.
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        return "RideEditSuccessEvent(ride=" + ride + ")";
    }
}
