package com.draledor.one.feature.mydriver.plugin.flighttracking;

/** The input is no flight number (FlightNumberValidator). */
public final class InvalidFlightNumberException extends RuntimeException {
}
