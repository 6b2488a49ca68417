package com.draledor.one.feature.mydriver.plugin.flighttracking;

import org.threeten.bp.LocalDate;

/** Looks the flight number up for that date (FlightNumberValidationHandler). */
public final class FlightNumberDoValidateEvent {
    private final String flightNumber;
    private final LocalDate date;

    public FlightNumberDoValidateEvent(String flightNumber, LocalDate date) {
        this.flightNumber = flightNumber;
        this.date = date;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final LocalDate getDate() {
        return this.date;
    }
}
