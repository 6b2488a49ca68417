/*
 * Immutable event wrapping the Throwable from a failed available-areas update. Equality and
 * hashing are delegated to that Throwable.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Contains available areas error info.
 *
 * @param error The error.
 */
public final class RideAvailableAreasUpdateFailureEvent {

    private final Throwable error;

    /**
     * The error is null-checked before it is stored in the final field, so it is set once and
     * never reassigned.
     */
    public RideAvailableAreasUpdateFailureEvent(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideAvailableAreasUpdateFailureEvent) {
                RideAvailableAreasUpdateFailureEvent rideAvailableAreasUpdateFailureEvent = (RideAvailableAreasUpdateFailureEvent) o;
                if (Intrinsics.areEqual(this.error, rideAvailableAreasUpdateFailureEvent.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable error = this.error;
        // Throwable keeps Object's identity-based hashCode, so events built from distinct but
        // similar exceptions normally hash differently.
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideAvailableAreasUpdateFailureEvent(error=" + this.error + ")";
    }
}
