package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.app.kit.mydriver.model.MdFlightInfo;

/** The flight number was found: the flight from its first departure to the arrival that fits the trip. */
public final class FlightNumberValidateSuccessEvent {
    private final MdFlightInfo flightInfo;

    public FlightNumberValidateSuccessEvent(MdFlightInfo flightInfo) {
        this.flightInfo = flightInfo;
    }

    public final MdFlightInfo getFlightInfo() {
        return this.flightInfo;
    }
}
