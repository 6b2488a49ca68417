package com.draledor.app.kit.mydriver.model;

import org.threeten.bp.LocalDateTime;

import unnamed.DefaultArgsMarker;

/**
 * Represents of trip in the form of time only on demand.
 *
 * @param originLocation The origin location.
 * @param dateTime The date and time for this trip
 * @param duration The duration of the trip
 * @param notes Any extra information about this trip
 * @param pickupPoint The pickupPoint information about this trip
 * @param originLocationSource The origin location source for this trip
 */
public final class MdDurationTrip extends MdTrip {
    private final int duration;

    public MdDurationTrip(MdLocation originLocation, LocalDateTime dateTime, int duration, String notes,
            MdLocation.MdPickupPoint pickupPoint, MdTrip.LocationSource originLocationSource, MdFlight flight,
            int mask, DefaultArgsMarker marker) {
        // Mask bits 8 and 0x10 null notes and pickupPoint. Bit 0x20 sets the origin source to
        // ADDRESS, and bit 0x40 nulls flight, unlike the 0x80 used by MdDistanceTrip. Origin,
        // dateTime and duration always pass through.
        this(originLocation, dateTime, duration, (mask & 8) != 0 ? null : notes,
                (mask & 0x10) != 0 ? null : pickupPoint,
                (mask & 0x20) != 0 ? MdTrip.LocationSource.ADDRESS : originLocationSource,
                (mask & 0x40) != 0 ? null : flight);
    }

    public final int getDuration() {
        return duration;
    }

    public MdDurationTrip(MdLocation originLocation, LocalDateTime dateTime, int duration, String notes,
            MdLocation.MdPickupPoint pickupPoint, MdTrip.LocationSource originLocationSource, MdFlight flight) {
        // The type is fixed to DURATION. Duration is stored as given, without a range check.
        super(originLocation, dateTime, MdTrip.Type.DURATION, notes, pickupPoint, originLocationSource, flight);
        this.duration = duration;
    }
}
