package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** Disconnects the flight from the trip being booked. */
public final class FlightDoDisconnectEvent {
    public FlightDoDisconnectEvent() {
    }
}
