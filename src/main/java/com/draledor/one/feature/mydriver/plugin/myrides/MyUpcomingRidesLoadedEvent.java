package com.draledor.one.feature.mydriver.plugin.myrides;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.util.List;

/** The customer's upcoming rides, sorted for their tab. */
public final class MyUpcomingRidesLoadedEvent {
    private final List<MdRide> rides;

    public MyUpcomingRidesLoadedEvent(List<MdRide> rides) {
        this.rides = rides;
    }

    public final List<MdRide> getRides() {
        return rides;
    }
}
