/*
 * Immutable value holder for the display-ready flight data built by FlightInfoPresenter: formatted
 * airport, terminal, time, buffer and flight-number strings plus the pickup date-time. equals,
 * hashCode and toString all cover the same nine fields, so two instances built from identical
 * input compare equal and hash alike.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import org.threeten.bp.LocalDateTime;

import unnamed.Intrinsics;

public final class PresentableFlightInfo {
    private final String departureAirport;
    private final String arrivalAirport;
    private final String departureTerminal;
    private final String arrivalTerminal;
    /**
     * Already formatted as "HH:mm" text, so comparing two values is a string comparison, not a
     * time comparison.
     */
    private final String departureTime;
    private final String arrivalTime;
    /**
     * Localized text produced from the buffer minutes, not the number of minutes itself.
     */
    private final String bufferTime;
    private final String flightNumber;
    /**
     * The only non-string field; it has no zone and holds wall-clock time at the arrival's offset.
     */
    private final LocalDateTime pickupTime;

    /**
     * Stores each argument as given, with no checks for null or format.
     */
    public PresentableFlightInfo(final String departureAirport,
            final String arrivalAirport,
            final String departureTerminal,
            final String arrivalTerminal,
            final String departureTime,
            final String arrivalTime,
            final String bufferTime,
            final String flightNumber,
            final LocalDateTime pickupTime) {
        this.departureAirport = departureAirport;
        this.arrivalAirport = arrivalAirport;
        this.departureTerminal = departureTerminal;
        this.arrivalTerminal = arrivalTerminal;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.bufferTime = bufferTime;
        this.flightNumber = flightNumber;
        this.pickupTime = pickupTime;
    }

    public final String getDepartureAirport() {
        return this.departureAirport;
    }

    public final String getArrivalAirport() {
        return this.arrivalAirport;
    }

    public final String getDepartureTerminal() {
        return this.departureTerminal;
    }

    public final String getArrivalTerminal() {
        return this.arrivalTerminal;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final String getArrivalTime() {
        return this.arrivalTime;
    }

    public final String getBufferTime() {
        return this.bufferTime;
    }

    public final LocalDateTime getPickupTime() {
        return this.pickupTime;
    }

    /**
     * Identity returns true at once. Otherwise the argument must be a PresentableFlightInfo, which
     * is an exact class match because the class is final. The fields are then compared in
     * declaration order, and the && chain stops at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PresentableFlightInfo) {
                final PresentableFlightInfo other = (PresentableFlightInfo) o;
                if (Intrinsics.areEqual(departureAirport, other.departureAirport)
                        && Intrinsics.areEqual(arrivalAirport, other.arrivalAirport)
                        && Intrinsics.areEqual(departureTerminal, other.departureTerminal)
                        && Intrinsics.areEqual(arrivalTerminal, other.arrivalTerminal)
                        && Intrinsics.areEqual(departureTime, other.departureTime)
                        && Intrinsics.areEqual(arrivalTime, other.arrivalTime)
                        && Intrinsics.areEqual(bufferTime, other.bufferTime)
                        && Intrinsics.areEqual(flightNumber, other.flightNumber)
                        && Intrinsics.areEqual(pickupTime, other.pickupTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The multiply-and-add steps form a polynomial over 31 in which a null field adds 0. The
        // first field's hash ends up multiplied by 31 eight times. If every field is null the
        // result is 0, and if only pickupTime is set the result equals pickupTime.hashCode().
        // Overflow simply wraps, which is harmless for hashing.
        int result = (departureAirport != null ? departureAirport.hashCode() : 0) * 31;
        result = (result + (arrivalAirport != null ? arrivalAirport.hashCode() : 0)) * 31;
        result = (result + (departureTerminal != null ? departureTerminal.hashCode() : 0)) * 31;
        result = (result + (arrivalTerminal != null ? arrivalTerminal.hashCode() : 0)) * 31;
        result = (result + (departureTime != null ? departureTime.hashCode() : 0)) * 31;
        result = (result + (arrivalTime != null ? arrivalTime.hashCode() : 0)) * 31;
        result = (result + (bufferTime != null ? bufferTime.hashCode() : 0)) * 31;
        result = (result + (flightNumber != null ? flightNumber.hashCode() : 0)) * 31;
        return result + (pickupTime != null ? pickupTime.hashCode() : 0);
    }

    /**
     * Lists all nine fields, including flightNumber, which has no getter; a null field prints as
     * "null".
     */
    @Override
    public String toString() {
        return "PresentableFlightInfo(departureAirport=" + departureAirport + ", arrivalAirport=" + arrivalAirport
                + ", departureTerminal=" + departureTerminal + ", arrivalTerminal=" + arrivalTerminal
                + ", departureTime=" + departureTime + ", arrivalTime=" + arrivalTime + ", bufferTime=" + bufferTime
                + ", flightNumber=" + flightNumber + ", pickupTime=" + pickupTime + ")";
    }

}
