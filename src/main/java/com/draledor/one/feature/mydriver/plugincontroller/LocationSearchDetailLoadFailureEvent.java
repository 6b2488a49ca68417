/*
 * Immutable event carrying the Throwable from a failed location-detail load, with equality and
 * hash based on that error alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class LocationSearchDetailLoadFailureEvent {
    private final Throwable error;

    @Override
    public String toString() {
        return "LocationSearchDetailLoadFailureEvent(error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        Throwable error;
        // Throwable does not override equals or hashCode, so unless the error's class does, two
        // events match only when they hold the same error object.
        return (error = this.error) != null ? error.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise other must be this class (null fails
        // instanceof) and hold an equal error.
        if(this != other) {
            if(other instanceof LocationSearchDetailLoadFailureEvent) {
                LocationSearchDetailLoadFailureEvent that = (LocationSearchDetailLoadFailureEvent)other;
                if(Intrinsics.areEqual(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public LocationSearchDetailLoadFailureEvent(Throwable error) {
        Intrinsics.b(error, "error");
        this.error = error;
    }
}
