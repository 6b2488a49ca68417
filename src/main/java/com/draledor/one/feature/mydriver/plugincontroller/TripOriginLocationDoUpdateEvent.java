/*
 * Immutable event carrying an optional origin MdLocation and a required LocationSource. Every
 * other constructor delegates to the two-argument one. The one-argument form supplies ADDRESS as
 * the source, and so does the mask form when bit 1 is set. The origin may be null, but the source
 * is checked in the two-argument constructor.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class TripOriginLocationDoUpdateEvent {

    @Nullable
    private final MdLocation originLocation;

    @NotNull
    private final MdTrip.LocationSource locationSource;

    @NotNull
    public final MdTrip.LocationSource getLocationSource() {
        return locationSource;
    }

    @Nullable
    public final MdLocation getOriginLocation() {
        return originLocation;
    }

    /** The location found by the address (the default source). */
    public TripOriginLocationDoUpdateEvent(@Nullable MdLocation originLocation) {
        this(originLocation, MdTrip.LocationSource.ADDRESS);
    }

    public TripOriginLocationDoUpdateEvent(@Nullable MdLocation originLocation,
            @NotNull MdTrip.LocationSource locationSource) {
        // Only the source is checked. A null origin is accepted and stored as given, and
        // getOriginLocation may return it.
        Intrinsics.checkParameterIsNotNull(locationSource, "locationSource");
        this.originLocation = originLocation;
        this.locationSource = locationSource;
    }

    // Default-argument constructor: bit 1 of the mask falls back to ADDRESS as the source.
    public TripOriginLocationDoUpdateEvent(MdLocation originLocation, MdTrip.LocationSource locationSource,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 (value 2) of the mask picks ADDRESS regardless of the passed source. For example,
        // a mask of 2 turns a null source into ADDRESS, while a mask of 0 forwards the source
        // unchanged to the checking constructor. The origin is always forwarded as passed.
        this(originLocation, (defaultsMask & 2) != 0 ? MdTrip.LocationSource.ADDRESS : locationSource);
    }

    public boolean equals(@Nullable Object other) {
        // The origin is compared first, then the source. Events differing in either field are
        // unequal.
        return this == other ? true : (!(other instanceof TripOriginLocationDoUpdateEvent) ? false : (!Intrinsics.areEqual(this.originLocation, ((TripOriginLocationDoUpdateEvent)other).originLocation) ? false : Intrinsics.areEqual(this.locationSource, ((TripOriginLocationDoUpdateEvent)other).locationSource)));
    }

    public int hashCode() {
        // The result is 31 × origin hash + source hash. A null origin counts as 0, leaving just
        // the source's hash.
        int result = this.originLocation != null ? this.originLocation.hashCode() : 0;
        int shifted = result * 31;
        MdTrip.LocationSource locationSource = this.locationSource;
        result = shifted + (locationSource != null ? locationSource.hashCode() : 0);

        return result;
    }

    @NotNull
    public String toString() {
        return "TripOriginLocationDoUpdateEvent(originLocation=" + this.originLocation + ", locationSource=" + this.locationSource + ")";
    }
}
