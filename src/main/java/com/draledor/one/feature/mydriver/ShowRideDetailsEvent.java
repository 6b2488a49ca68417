/*
 * Holds a ride reservation with an optional serializable extra and an optional navigation title,
 * set once by either constructor and read through getters.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdRide;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class ShowRideDetailsEvent {
    private final MdRide reservation;
    private final Serializable extra;
    private final String displayNavTitle;

    public ShowRideDetailsEvent(MdRide reservation, Serializable serializable,
                                String displayNavTitle) {
        Intrinsics.b(reservation, "reservation");
        this.reservation = reservation;
        this.extra = serializable;
        this.displayNavTitle = displayNavTitle;
    }

    public final MdRide getReservation() {
        return reservation;
    }

    public final Serializable getExtra() {
        return extra;
    }

    public final String getDisplayNavTitle() {
        return displayNavTitle;
    }

    /**
     * Bit 2 of i replaces the extra with null and bit 4 replaces the title with null; for example,
     * i = 6 yields both null and i = 2 keeps str, while the reservation is always passed on.
     */
    public ShowRideDetailsEvent(MdRide mdRide, Serializable serializable, String str, int i,
                                DefaultConstructorMarker defaultArgsMarker) {
        this(mdRide, (i & 2) != 0 ? null : serializable, (i & 4) != 0 ? null : str);
    }
}
