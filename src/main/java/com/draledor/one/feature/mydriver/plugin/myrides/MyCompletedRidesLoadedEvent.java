package com.draledor.one.feature.mydriver.plugin.myrides;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.util.List;

/** The customer's completed rides, sorted for their tab. */
public final class MyCompletedRidesLoadedEvent {
    private final List<MdRide> rides;

    public MyCompletedRidesLoadedEvent(List<MdRide> rides) {
        this.rides = rides;
    }

    public final List<MdRide> getRides() {
        return rides;
    }
}
