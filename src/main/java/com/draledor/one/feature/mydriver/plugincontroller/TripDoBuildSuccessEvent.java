/*
 * Immutable event holding one non-null MdTrip, read through getTrip. Without equals or hashCode
 * overrides, two events are equal only if they are the same object.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdTrip;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

public final class TripDoBuildSuccessEvent {

    @NotNull
    private final MdTrip trip;

    public final MdTrip getTrip() {
        return trip;
    }

    public TripDoBuildSuccessEvent(@NotNull MdTrip trip) {
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        this.trip = trip;
    }
}
