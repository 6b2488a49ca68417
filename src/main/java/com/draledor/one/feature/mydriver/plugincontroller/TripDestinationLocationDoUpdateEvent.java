/*
 * Immutable event carrying an optional destination MdLocation and a required LocationSource. Every
 * other constructor delegates to the two-argument one. The one-argument form supplies ADDRESS as
 * the source, and so does the mask form when bit 1 is set. The location may be null, but the
 * source is checked in the two-argument constructor.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class TripDestinationLocationDoUpdateEvent {

    @Nullable
    private final MdLocation destinationLocation;

    @NotNull
    private final MdTrip.LocationSource locationSource;

    @Nullable
    public final MdLocation getDestinationLocation() {
        return destinationLocation;
    }

    @NotNull
    public final MdTrip.LocationSource getLocationSource() {
        return locationSource;
    }

    /** The location found by the address (the default source). */
    public TripDestinationLocationDoUpdateEvent(@Nullable MdLocation destinationLocation) {
        this(destinationLocation, MdTrip.LocationSource.ADDRESS);
    }

    public TripDestinationLocationDoUpdateEvent(@Nullable MdLocation destinationLocation,
            @NotNull MdTrip.LocationSource locationSource) {
        // Only the source is checked; a null location is accepted and stored as given.
        Intrinsics.checkParameterIsNotNull(locationSource, "locationSource");
        this.destinationLocation = destinationLocation;
        this.locationSource = locationSource;
    }

    // Default-argument constructor: bit 1 of the mask falls back to ADDRESS as the source.
    public TripDestinationLocationDoUpdateEvent(MdLocation destinationLocation, MdTrip.LocationSource locationSource,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 (value 2) selects the default. A mask of 2 or 3 gives ADDRESS whatever source was
        // passed, while a mask of 0 or 1 keeps the passed source, which the two-argument
        // constructor then checks. Bit 0 is not read here, so the location is always taken as
        // passed.
        this(destinationLocation, (defaultsMask & 2) != 0 ? MdTrip.LocationSource.ADDRESS : locationSource);
    }

    public boolean equals(@Nullable Object other) {
        // The location is compared first and short-circuits. The source is compared only when the
        // locations match.
        return this == other ? true : (!(other instanceof TripDestinationLocationDoUpdateEvent) ? false : (!Intrinsics.areEqual(this.destinationLocation, ((TripDestinationLocationDoUpdateEvent)other).destinationLocation) ? false : Intrinsics.areEqual(this.locationSource, ((TripDestinationLocationDoUpdateEvent)other).locationSource)));
    }

    public int hashCode() {
        // A null location contributes 0, so the hash becomes 31 × 0 + source hash, which is just
        // the source's hash.
        int result = this.destinationLocation != null ? this.destinationLocation.hashCode() : 0;
        int shifted = result * 31;
        MdTrip.LocationSource locationSource = this.locationSource;
        result = shifted + (locationSource != null ? locationSource.hashCode() : 0);

        return result;
    }

    @NotNull
    public String toString() {
        return "TripDestinationLocationDoUpdateEvent(destinationLocation=" + this.destinationLocation + ", locationSource=" + this.locationSource + ")";
    }
}
