/*
 * Turns an MdFlightInfo and a buffer in minutes into a PresentableFlightInfo of display strings
 * plus a pickup time. Airport labels come from AirportLabels, terminal and buffer texts come from
 * the injected FlightConnectMessages, and both flight times are formatted on a 24-hour clock.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.app.kit.mydriver.model.MdFlightInfo;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class FlightInfoPresenter {
    private final FlightConnectMessages messages;

    public FlightInfoPresenter(final FlightConnectMessages messages) {
        this.messages = messages;
    }

    public final PresentableFlightInfo present(final MdFlightInfo flightInfo, final int bufferTimeInMinutes) {
        final String departureAirport =
                AirportLabels.formatAirport(flightInfo.getDepartureAirportIataCode(), flightInfo.getDepartureAirportCity());
        final String arrivalAirport =
                AirportLabels.formatAirport(flightInfo.getArrivalAirportIataCode(), flightInfo.getArrivalAirportCity());
        final String departureTerminal = this.messages.getTerminalText(flightInfo.getDepartureTerminal());
        final String arrivalTerminal = this.messages.getTerminalText(flightInfo.getArrivalTerminal());
        // "HH" is the 24-hour field, so 2:05 pm shows as "14:05"; the time is formatted in the
        // zone or offset it already carries, with no conversion to the device zone.
        final String departureTime = flightInfo.getDepartureTime().format(DateTimeFormatter.ofPattern("HH:mm"));
        final String arrivalTime = flightInfo.getArrivalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
        final String bufferTime = this.messages.getMinutesAfterArrivalText(bufferTimeInMinutes);
        // Carrier code and number are joined with no separator, so "LH" and "400" give "LH400".
        final String flightNumber = flightInfo.getCarrierCode() + flightInfo.getFlightNumber();
        // Pickup is the arrival plus the buffer, with zone information dropped: arrival 14:05 with
        // a 30-minute buffer gives 14:35 as wall-clock time at the arrival's offset.
        final LocalDateTime pickupTime =
                flightInfo.getArrivalTime().plusMinutes(bufferTimeInMinutes).toLocalDateTime();
        return new PresentableFlightInfo(departureAirport, arrivalAirport, departureTerminal, arrivalTerminal, departureTime, arrivalTime,
                bufferTime, flightNumber, pickupTime);
    }
}
