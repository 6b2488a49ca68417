/*
 * Reasons a flight validation can fail, each mapped to a message by FlightConnectPresenter.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

public enum FlightNumberValidationFailure {
    ARRIVAL_AIRPORT_NOT_MATCH, FLIGHT_ALREADY_LANDED, FLIGHT_NUMBER_NOT_FOUND
}
