/*
 * Immutable wrapper around one non-null MdOngoingRideUpdate. Equality, hash code and text form all
 * delegate to that update.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class RideTrackUpdateEvent {

    @NotNull
    private final MdOngoingRideUpdate rideUpdate;

    @NotNull
    public final MdOngoingRideUpdate getRideUpdate() {
        return rideUpdate;
    }

    public RideTrackUpdateEvent(@NotNull MdOngoingRideUpdate rideUpdate) {
        Intrinsics.checkParameterIsNotNull(rideUpdate, "rideUpdate");
        // The update is kept by reference, so if MdOngoingRideUpdate is mutable, later changes to
        // it show through getRideUpdate.
        this.rideUpdate = rideUpdate;
    }

    public boolean equals(@Nullable Object other) {
        // Equality rests entirely on MdOngoingRideUpdate's own equals. If that type keeps identity
        // equality, only events wrapping the same object are equal.
        return this == other ? true : (!(other instanceof RideTrackUpdateEvent) ? false : Intrinsics.areEqual(this.rideUpdate, ((RideTrackUpdateEvent)other).rideUpdate));
    }

    public int hashCode() {
        return this.rideUpdate != null ? this.rideUpdate.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "RideTrackUpdateEvent(rideUpdate=" + this.rideUpdate + ")";
    }
}
