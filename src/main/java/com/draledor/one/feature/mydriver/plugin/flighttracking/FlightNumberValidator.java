package com.draledor.one.feature.mydriver.plugin.flighttracking;

/**
 * Validates flight number input
 */
public interface FlightNumberValidator {

    /**
     * Returns the validated flight number
     */
    String validateFlightNumber(String flightNumber) throws InvalidFlightNumberException;
}
