package com.draledor.one.feature.mydriver.plugin.addtocalendar;

import com.draledor.app.kit.mydriver.model.MdRide;

import unnamed.Intrinsics;

/**
 * Carries a ride to add to the device calendar together with an origin object, which the
 * constructor stores without any check.
 */
public final class RideAddToCalendarEvent {
    private final MdRide reservation;
    private final Object origin;

    public RideAddToCalendarEvent(MdRide reservation, Object origin) {
        Intrinsics.b(reservation, "reservation");
        this.reservation = reservation;
        this.origin = origin;
    }

    public final MdRide getReservation() {
        return reservation;
    }

    public final Object getOrigin() {
        return origin;
    }
}
