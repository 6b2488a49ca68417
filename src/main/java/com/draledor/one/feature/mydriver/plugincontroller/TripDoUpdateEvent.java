/*
 * Immutable event wrapping one non-null MdTrip. Its equals, hashCode and toString all delegate to
 * that trip.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdTrip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class TripDoUpdateEvent {

    @NotNull
    private final MdTrip trip;

    @NotNull
    public final MdTrip getTrip() {
        return trip;
    }

    public TripDoUpdateEvent(@NotNull MdTrip trip) {
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        // The trip is stored by reference. If MdTrip is mutable, changes made to it later are
        // visible through getTrip.
        this.trip = trip;
    }

    public boolean equals(@Nullable Object other) {
        // Two events are equal exactly when MdTrip.equals says the trips are, so event equality is
        // only as strict as the trip's.
        return this == other ? true : (!(other instanceof TripDoUpdateEvent) ? false : Intrinsics.areEqual(this.trip, ((TripDoUpdateEvent)other).trip));
    }

    public int hashCode() {
        return this.trip != null ? this.trip.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "TripDoUpdateEvent(trip=" + this.trip + ")";
    }
}
