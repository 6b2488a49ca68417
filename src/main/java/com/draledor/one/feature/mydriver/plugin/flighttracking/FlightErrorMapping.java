/*
 * Builds a table indexed by FlightNumberValidationFailure ordinal for switches over that enum.
 * Arrival airport mismatch maps to 1, already landed to 2, flight not found to 3, and every other
 * constant stays 0.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

// Switch case indices for FlightErrorCode values
public final class FlightErrorMapping {
    public static final int[] $SwitchMap$com$sixt$one$feature$mydriver$plugin$flighttracking$FlightErrorCode;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index.
        int[] iArr = new int[FlightNumberValidationFailure.values().length];
        $SwitchMap$com$sixt$one$feature$mydriver$plugin$flighttracking$FlightErrorCode = iArr;
        iArr[FlightNumberValidationFailure.ARRIVAL_AIRPORT_NOT_MATCH.ordinal()] = 1;
        $SwitchMap$com$sixt$one$feature$mydriver$plugin$flighttracking$FlightErrorCode[FlightNumberValidationFailure.FLIGHT_ALREADY_LANDED.ordinal()] = 2;
        $SwitchMap$com$sixt$one$feature$mydriver$plugin$flighttracking$FlightErrorCode[FlightNumberValidationFailure.FLIGHT_NUMBER_NOT_FOUND.ordinal()] = 3;
    }
}
