/*
 * Immutable event carrying an origin and a destination as Google Maps LatLng points, both checked
 * non-null. Equality and hashing use both points in order, so swapping origin and destination
 * gives an unequal event unless the two points are equal.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class RouteDoUpdateEvent {

    @NotNull
    private final LatLng origin;

    @NotNull
    private final LatLng destination;

    @NotNull
    public final LatLng getOrigin() {
        return origin;
    }

    @NotNull
    public final LatLng getDestination() {
        return destination;
    }

    public RouteDoUpdateEvent(@NotNull LatLng origin, @NotNull LatLng destination) {
        Intrinsics.checkParameterIsNotNull(origin, "origin");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        this.origin = origin;
        this.destination = destination;
    }

    public boolean equals(@Nullable Object other) {
        // LatLng compares by coordinate values, so events built from separate points with
        // identical coordinates are equal.
        return this == other ? true : (!(other instanceof RouteDoUpdateEvent) ? false : (!Intrinsics.areEqual(this.origin, ((RouteDoUpdateEvent)other).origin) ? false : Intrinsics.areEqual(this.destination, ((RouteDoUpdateEvent)other).destination)));
    }

    public int hashCode() {
        // The result is 31 × origin hash + destination hash. The multiplier keeps the pairs (A, B)
        // and (B, A) from always hashing alike.
        int result = this.origin != null ? this.origin.hashCode() : 0;
        int shifted = result * 31;
        LatLng destination = this.destination;
        result = shifted + (destination != null ? destination.hashCode() : 0);

        return result;
    }

    @NotNull
    public String toString() {
        return "RouteDoUpdateEvent(origin=" + this.origin + ", destination=" + this.destination + ")";
    }
}
