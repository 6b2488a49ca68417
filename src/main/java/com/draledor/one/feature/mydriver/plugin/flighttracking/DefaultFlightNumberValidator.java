package com.draledor.one.feature.mydriver.plugin.flighttracking;

import unnamed.Regex;

public final class DefaultFlightNumberValidator implements FlightNumberValidator {
    private final int minLength = 3;

    @Override
    public String validateFlightNumber(String str) {
        // Strip all whitespace before checking the flight number
        String normalized = new Regex("\\s").replace(str, "");
        if (isInvalid(normalized)) {
            throw new InvalidFlightNumberException();
        }
        return normalized;
    }

    private final boolean isInvalid(String str) {
        boolean z = false;
        if (str.length() == 0) {
            z = true;
        }
        return z || Character.isDigit(str.charAt(0)) || str.length() < this.minLength;
    }
}
