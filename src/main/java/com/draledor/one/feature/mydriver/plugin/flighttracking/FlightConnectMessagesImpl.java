/*
 * Resolves flight texts from Android string resources, filling format strings where a value is
 * needed.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import android.content.Context;

import unnamed.StringResourceIds;

public final class FlightConnectMessagesImpl implements FlightConnectMessages {

    private final Context context;

    public FlightConnectMessagesImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getTerminalText(String terminal) {
        // A null or empty terminal yields an empty string instead of a formatted label, so nothing
        // is shown for it.
        if (terminal == null || terminal.isEmpty()) return "";
        String format = context.getString(StringResourceIds.ride_booking_flight_terminal);
        // The terminal fills the resource's placeholder using the default locale.
        return String.format(format, terminal);
    }

    @Override
    public String getMinutesAfterArrivalText(int minutes) {
        String format = context.getString(StringResourceIds.ride_booking_flight_minutes_after_arrival);
        // The minutes are passed as a string, so the resource must use a string-compatible
        // placeholder such as %s. A numeric %d would throw. With 30, the placeholder gets "30".
        return String.format(format, String.valueOf(minutes));
    }

    @Override
    public String getAlreadyLandedMessage() {
        return context.getString(StringResourceIds.ride_error_booking_flight_already_landed);
    }

    @Override
    public String getWrongArrivalAirportMessage() {
        return context.getString(StringResourceIds.ride_error_booking_flight_wrong_arrival_airport);
    }

    @Override
    public String getFlightNotFoundMessage() {
        return context.getString(StringResourceIds.ride_error_booking_flight_not_found);
    }
}
