package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** The flight was disconnected from the trip being booked. */
public final class FlightDisconnectedEvent {
    public FlightDisconnectedEvent() {
    }
}
