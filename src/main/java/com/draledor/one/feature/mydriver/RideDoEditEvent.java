/*
 * Request event pairing a reservation id with the MdRideUpdate to apply to it, with equals,
 * hashCode and toString over both fields.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdRideUpdate;

import unnamed.Intrinsics;

public final class RideDoEditEvent {
    private final long reservationId;
    private final MdRideUpdate rideUpdate;

    public RideDoEditEvent(long reservationId, MdRideUpdate rideUpdate) {
        Intrinsics.b(rideUpdate, "rideUpdate");
        this.reservationId = reservationId;
        // The update is stored by reference, so changes made to that object later are visible
        // through getRideUpdate.
        this.rideUpdate = rideUpdate;
    }

    public final long getReservationId() {
        return reservationId;
    }

    public final MdRideUpdate getRideUpdate() {
        return rideUpdate;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideDoEditEvent)) return false;

        RideDoEditEvent that = (RideDoEditEvent) o;

        return reservationId == that.reservationId
                && Intrinsics.a(rideUpdate, that.rideUpdate);
    }

    @Override public int hashCode() {
        long result1 = reservationId;
        // XORs the id's upper and lower 32 bits before truncating to int: for 4294967297, whose
        // halves are both 1, the fold gives 0, so the final hash is just the update's hash.
        int result = (int) (result1 ^ (result1 >>> 32));
        result = 31 * result + (rideUpdate != null ? rideUpdate.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "RideDoEditEvent(reservationId=" + reservationId + ", rideUpdate=" + rideUpdate + ")";
    }
}
