/*
 * Supplies the user-facing texts for flight info lines and the three validation failure messages.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

public interface FlightConnectMessages {
    String getTerminalText(String text);

    String getMinutesAfterArrivalText(int minutes);

    String getAlreadyLandedMessage();

    String getWrongArrivalAirportMessage();

    String getFlightNotFoundMessage();
}
