package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** The flight number can't be connected, and why. */
public final class FlightNumberValidationFailureEvent {
    private final String flightNumber;
    private final FlightNumberValidationFailure error;

    public FlightNumberValidationFailureEvent(String flightNumber, FlightNumberValidationFailure error) {
        this.flightNumber = flightNumber;
        this.error = error;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final FlightNumberValidationFailure getError() {
        return this.error;
    }
}
