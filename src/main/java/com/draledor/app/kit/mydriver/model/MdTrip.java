/*
 * Abstract, serializable base for a trip request: origin location, optional start time, trip type,
 * pickup group label, pickup point, how the origin was chosen, and an optional flight. A null
 * start time marks the trip as on-demand. The minimum pre-booking time is read from the origin
 * location and falls back to 0 when it is missing. The mask constructor fills in defaults for
 * every argument except `type`.
 */
package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public abstract class MdTrip implements Serializable {
    /**
     * Null means no start time was chosen, which `isOnDemand` reports as an on-demand trip.
     */
    private final LocalDateTime dateTime;
    private final MdFlight flight;
    private final MdLocation originLocation;
    private final LocationSource originLocationSource;
    private final String pickupGroupLabel;
    private final MdLocation.MdPickupPoint pickupPoint;
    private final Type type;

    /**
     * Only `type` and `originLocationSource` are passed to `Intrinsics.b`; all the other arguments
     * may be null.
     */
    public MdTrip(MdLocation originLocation, LocalDateTime dateTime, Type type, String pickupGroupLabel, MdLocation.MdPickupPoint pickupPoint, LocationSource originLocationSource, MdFlight flight) {
        Intrinsics.b(type, "type");
        Intrinsics.b(originLocationSource, "originLocationSource");
        this.originLocation = originLocation;
        this.dateTime = dateTime;
        this.type = type;
        this.pickupGroupLabel = pickupGroupLabel;
        this.pickupPoint = pickupPoint;
        this.originLocationSource = originLocationSource;
        this.flight = flight;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MdTrip(MdLocation originLocation, LocalDateTime dateTime, Type type, String pickupGroupLabel, MdLocation.MdPickupPoint pickupPoint, LocationSource originLocationSource, MdFlight flight, int mask, DefaultConstructorMarker marker) {
        // Bit 4 is never tested, so `type` is always passed through. For example, mask 32 keeps
        // everything else and sets the location source to ADDRESS, and mask 3 clears both origin
        // and date, giving an on-demand trip with no origin.
        this((mask & 1) != 0 ? null : originLocation, (mask & 2) != 0 ? null : dateTime, type, (mask & 8) != 0 ? null : pickupGroupLabel, (mask & 16) != 0 ? null : pickupPoint, (mask & 32) != 0 ? LocationSource.ADDRESS : originLocationSource, (mask & 64) != 0 ? null : flight);
    }

    public enum Type implements Serializable {
        DURATION,
        DISTANCE
    }

    public final LocalDateTime getDateTime() {
        return this.dateTime;
    }

    public final MdFlight getFlight() {
        return this.flight;
    }

    /**
     * Example: no origin location gives 0; an origin whose minimum booking time is 30 gives 30; an
     * origin whose minimum booking time is null gives 0.
     */
    public final long getMinimumPrebookingTime() {
        MdLocation mdLocation = this.originLocation;
        Long minimumBookingTime = null;
        if (mdLocation != null) {
            minimumBookingTime = mdLocation.getMinimumBookingTime();
        }
        return (long) (minimumBookingTime != null ? minimumBookingTime.longValue() : 0);
    }

    public final MdLocation getOriginLocation() {
        return this.originLocation;
    }

    public final LocationSource getOriginLocationSource() {
        return this.originLocationSource;
    }

    public final String getPickupGroupLabel() {
        return this.pickupGroupLabel;
    }

    public final MdLocation.MdPickupPoint getPickupPoint() {
        return this.pickupPoint;
    }

    public final Type getType() {
        return this.type;
    }

    /**
     * True exactly when no start date and time is stored.
     */
    public final boolean isOnDemand() {
        return this.dateTime == null;
    }

    /**
     * ADDRESS is the default the mask constructor applies when bit 32 is set.
     */
    public enum LocationSource {
        MAP_POINT,
        ADDRESS
    }
}
