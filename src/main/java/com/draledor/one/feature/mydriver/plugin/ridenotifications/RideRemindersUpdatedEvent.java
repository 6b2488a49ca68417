package com.draledor.one.feature.mydriver.plugin.ridenotifications;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.util.List;

import unnamed.Intrinsics;

/**
 * Event which carries the upcoming rides and the past rides that still have no rating from the user.
 */
public final class RideRemindersUpdatedEvent {
    /**
     * Upcoming rides sorted by start date come first, then unrated past rides in the order the
     * service returned them.
     */
    private final List<MdRide> rides;

    public final List<MdRide> getRides() {
        return this.rides;
    }

    public RideRemindersUpdatedEvent(List<MdRide> rides) {
        Intrinsics.b(rides, "rides");
        this.rides = rides;
    }
}
