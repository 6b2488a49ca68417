package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.app.kit.mydriver.model.MdFlight;

/** Sticky: the flight connected to the trip being booked. */
public final class FlightConnectedEvent {
    private final MdFlight flight;

    public FlightConnectedEvent(MdFlight flight) {
        this.flight = flight;
    }

    public final MdFlight getFlight() {
        return this.flight;
    }
}
