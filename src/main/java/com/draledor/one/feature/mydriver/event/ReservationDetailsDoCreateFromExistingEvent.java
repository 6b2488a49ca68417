/*
 * Immutable holder for one reservation, checked at construction, so code that receives it can read
 * the reservation without handling null.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdReservation;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationDetailsDoCreateFromExistingEvent {
    private final MdReservation reservation;
    public ReservationDetailsDoCreateFromExistingEvent(MdReservation reservation) {
        // Throws on a null argument before the field is set, so getReservation never returns null.
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        this.reservation = reservation;
    }

    public final MdReservation getReservation() {
        return reservation;
    }


}
