/*
 * Immutable event holding one long reservation id. Two events are equal exactly when their ids are
 * equal.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RideTrackDoStartEvent {

    private final long reservationId;

    public final long getReservationId() {
        return reservationId;
    }

    public RideTrackDoStartEvent(long reservationId) {
        super();
        this.reservationId = reservationId;
    }

    public boolean equals(@Nullable Object other) {
        return this == other ? true : (!(other instanceof RideTrackDoStartEvent) ? false : this.reservationId == ((RideTrackDoStartEvent)other).reservationId);
    }

    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same result as
        // Long.hashCode. For example, an id of 2^32 + 1 hashes to 0.
        return (int) (this.reservationId ^ this.reservationId >>> 32);
    }

    @NotNull
    public String toString() {
        return "RideTrackDoStartEvent(reservationId=" + this.reservationId + ")";
    }
}
