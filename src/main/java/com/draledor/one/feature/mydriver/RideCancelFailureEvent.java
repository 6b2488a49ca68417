/*
 * Event wrapping the Throwable from a failed cancel request, with equals, hashCode and toString
 * over that error.
 */
package com.draledor.one.feature.mydriver;

import unnamed.Intrinsics;

public final class RideCancelFailureEvent {
    private final Throwable error;

    public RideCancelFailureEvent(Throwable error) {
        Intrinsics.b(error, "error");
        this.error = error;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideCancelFailureEvent)) return false;

        RideCancelFailureEvent that = (RideCancelFailureEvent) o;

        // Equality is decided by Intrinsics.a on the two errors; Throwable does not override
        // equals, so unless the error's own class does, only the same error instance matches.
        return Intrinsics.a(error, that.error);
    }

    @Override public int hashCode() {
        Throwable result = error;
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        return "RideCancelFailureEvent(error=" + error + ")";
    }
}
