/*
 * Announces updated reservation details, holding the non-null reservation as an immutable value
 * whose equality, hash and string form depend on it.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdReservation;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationDetailsUpdatedEvent {
    private final MdReservation reservation;

    public final MdReservation getReservation() {
        return reservation;
    }

    public ReservationDetailsUpdatedEvent(MdReservation reservation) {
        // Rejects a null reservation with an exception before the field is set, so getReservation
        // never returns null.
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        this.reservation = reservation;
    }


    public int hashCode() {
        MdReservation reservation = this.reservation;
        return reservation != null ? reservation.hashCode() : 0;
    }

    public String toString() {
        return "ReservationDetailsUpdatedEvent(reservation=" + this.reservation + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReservationDetailsUpdatedEvent) {
                ReservationDetailsUpdatedEvent other = (ReservationDetailsUpdatedEvent)o;
                // Equality uses MdReservation.equals through Intrinsics.areEqual, so two events
                // match when their reservations are equal, not only when they are the same
                // instance.
                if (Intrinsics.areEqual(this.reservation, other.reservation)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
