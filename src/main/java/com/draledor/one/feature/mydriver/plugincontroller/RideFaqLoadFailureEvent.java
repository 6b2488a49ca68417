/*
 * An event value carrying the error from a failed ride FAQ load. Its equality, hash and text form
 * depend only on that error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class RideFaqLoadFailureEvent {
    private final Throwable error;

    public RideFaqLoadFailureEvent(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise, only another instance of this class whose
        // error compares equal through Intrinsics.areEqual counts as equal.
        if (this != o) {
            if (o instanceof RideFaqLoadFailureEvent) {
                RideFaqLoadFailureEvent other = (RideFaqLoadFailureEvent) o;
                if (Intrinsics.areEqual(error, other.error)) {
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
        // A null error hashes to 0.
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideFaqLoadFailureEvent(error=" + error + ")";
    }
}
