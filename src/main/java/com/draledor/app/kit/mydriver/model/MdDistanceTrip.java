package com.draledor.app.kit.mydriver.model;

import org.threeten.bp.LocalDateTime;

import unnamed.DefaultArgsMarker;

/**
 * Represents a trip from an origin location to a destination location.
 *
 * @param originLocation The origin location for this trip
 * @param dateTime The date and time for this trip
 * @param destinationLocation The destination location for this trip
 * @param notes Any extra information about this trip
 * @param pickupPoint The pickupPoint information about this trip
 * @param originLocationSource The origin location source for this trip
 * @param destinationLocationSource The destination location source for this trip
 */
public final class MdDistanceTrip extends MdTrip {
    private final MdLocation destinationLocation;
    private final MdTrip.LocationSource destinationLocationSource;

    public MdDistanceTrip(MdLocation originLocation, LocalDateTime dateTime, MdLocation destinationLocation,
            String notes, MdLocation.MdPickupPoint pickupPoint, MdTrip.LocationSource originLocationSource,
            MdTrip.LocationSource destinationLocationSource, MdFlight flight, int mask, DefaultArgsMarker marker) {
        // Each set mask bit replaces one argument. Bits 1, 4, 8, 0x10 and 0x80 null origin,
        // destination, notes, pickupPoint and flight. Bits 0x20 and 0x40 set both location sources
        // to ADDRESS. dateTime always passes through.
        this((mask & 1) != 0 ? null : originLocation, dateTime, (mask & 4) != 0 ? null : destinationLocation,
                (mask & 8) != 0 ? null : notes, (mask & 0x10) != 0 ? null : pickupPoint,
                (mask & 0x20) != 0 ? MdTrip.LocationSource.ADDRESS : originLocationSource,
                (mask & 0x40) != 0 ? MdTrip.LocationSource.ADDRESS : destinationLocationSource,
                (mask & 0x80) != 0 ? null : flight);
    }

    public final MdLocation getDestinationLocation() {
        return destinationLocation;
    }

    public final MdTrip.LocationSource getDestinationLocationSource() {
        return destinationLocationSource;
    }

    public MdDistanceTrip(MdLocation originLocation, LocalDateTime dateTime, MdLocation destinationLocation,
            String notes, MdLocation.MdPickupPoint pickupPoint, MdTrip.LocationSource originLocationSource,
            MdTrip.LocationSource destinationLocationSource, MdFlight flight) {
        // The type is fixed to DISTANCE, so it always matches this subclass. The destination is
        // kept here, not in MdTrip.
        super(originLocation, dateTime, MdTrip.Type.DISTANCE, notes, pickupPoint, originLocationSource, flight);
        this.destinationLocation = destinationLocation;
        this.destinationLocationSource = destinationLocationSource;
    }
}
