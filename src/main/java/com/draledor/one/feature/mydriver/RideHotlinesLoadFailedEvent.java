/*
 * Event wrapping the Throwable from a failed hotline load, compared, hashed and printed through
 * that error alone.
 */
package com.draledor.one.feature.mydriver;

import unnamed.Intrinsics;

public final class RideHotlinesLoadFailedEvent {
    private final Throwable error;

    public RideHotlinesLoadFailedEvent(Throwable error) {
        Intrinsics.b(error, "error");
        this.error = error;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideHotlinesLoadFailedEvent)) return false;

        RideHotlinesLoadFailedEvent that = (RideHotlinesLoadFailedEvent) o;

        // Matching goes through Intrinsics.a on both errors; since Throwable keeps Object's
        // equals, two separately created errors compare equal only if their own class defines it.
        return Intrinsics.a(error, that.error);
    }

    @Override public int hashCode() {
        Throwable result = error;
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        return "RideHotlinesLoadFailedEvent(error=" + error + ")";
    }
}
