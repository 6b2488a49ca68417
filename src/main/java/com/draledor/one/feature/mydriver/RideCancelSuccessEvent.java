/*
 * Event holding the MdRide whose cancellation succeeded, readable through getReservation, with
 * equals, hashCode and toString over that ride.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.Intrinsics;

public final class RideCancelSuccessEvent {
    private final MdRide reservation;

    public RideCancelSuccessEvent(MdRide reservation) {
        Intrinsics.b(reservation, "reservation");
        // The ride reference is stored as given, so later changes to that MdRide object show
        // through this event.
        this.reservation = reservation;
    }

    public final MdRide getReservation() {
        return reservation;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideCancelSuccessEvent)) return false;

        RideCancelSuccessEvent that = (RideCancelSuccessEvent) o;

        return Intrinsics.a(reservation, that.reservation);
    }

    @Override public int hashCode() {
        MdRide result = reservation;
        // A null field hashes to 0; otherwise the ride's own hashCode is returned unchanged.
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        // The text embeds whatever MdRide's toString produces.
        return "RideCancelSuccessEvent(reservation=" + reservation + ")";
    }
}
