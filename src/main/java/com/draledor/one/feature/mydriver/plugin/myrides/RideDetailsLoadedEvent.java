package com.draledor.one.feature.mydriver.plugin.myrides;

import com.draledor.app.kit.mydriver.model.MdRide;

public final class RideDetailsLoadedEvent {
    private final MdRide ride;

    public RideDetailsLoadedEvent(MdRide ride) {
        this.ride = ride;
    }

    public final MdRide getRide() {
        return ride;
    }
}
