package com.draledor.one.feature.mydriver.plugin.myrides;

/** Loads one ride anew (MyRidesLoader). */
public final class RideDetailsDoLoadEvent {
    private final long rideId;

    public RideDetailsDoLoadEvent(long rideId) {
        this.rideId = rideId;
    }

    public final long getRideId() {
        return rideId;
    }
}
