/*
 * Requests creating reservation details from an existing reservation, exposed through
 * getReservation; the no-argument constructor leaves the field at its default.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdReservation;

public final class ReservationDetailsDoCreateFromExistingEvent {
    private MdReservation reservation;
    public ReservationDetailsDoCreateFromExistingEvent() {

    }

    public final MdReservation getReservation() {
        return reservation;
    }


}
