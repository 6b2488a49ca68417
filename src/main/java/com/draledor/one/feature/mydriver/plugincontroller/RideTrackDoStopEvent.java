/*
 * Immutable event with a single long reservation id, compared by value with == and laid out the
 * same way as the start event in this package.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RideTrackDoStopEvent {

    private final long reservationId;

    public final long getReservationId() {
        return reservationId;
    }

    public RideTrackDoStopEvent(long reservationId) {
        super();
        this.reservationId = reservationId;
    }

    public boolean equals(@Nullable Object other) {
        return this == other ? true : (!(other instanceof RideTrackDoStopEvent) ? false : this.reservationId == ((RideTrackDoStopEvent)other).reservationId);
    }

    public int hashCode() {
        // XOR of the id's upper and lower 32 bits, matching Long.hashCode. For example, id 5
        // hashes to 5 and id 2^32 hashes to 1.
        return (int) (this.reservationId ^ this.reservationId >>> 32);
    }

    @NotNull
    public String toString() {
        return "RideTrackDoStopEvent(reservationId=" + this.reservationId + ")";
    }
}
