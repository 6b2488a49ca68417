/*
 * Immutable event pairing a reserved MdRide with its ReservationSource, both checked non-null at
 * construction. Only the reservation has a getter. The source can be seen only through equals,
 * hashCode and toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdRide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class RideReservationCreationSuccessEvent {

    @NotNull
    private final MdRide reservation;

    @NotNull
    private final ReservationSource source;

    @NotNull
    public final MdRide getReservation() {
        return reservation;
    }

    public RideReservationCreationSuccessEvent(@NotNull MdRide reservation,
            @NotNull ReservationSource source) {
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.reservation = reservation;
        this.source = source;
    }

    public boolean equals(@Nullable Object other) {
        // The reservation is compared first and short-circuits. The source is compared only when
        // the reservations match.
        return this == other ? true : (!(other instanceof RideReservationCreationSuccessEvent) ? false : (!Intrinsics.areEqual(this.reservation, ((RideReservationCreationSuccessEvent)other).reservation) ? false : Intrinsics.areEqual(this.source, ((RideReservationCreationSuccessEvent)other).source)));
    }

    public int hashCode() {
        int result = this.reservation != null ? this.reservation.hashCode() : 0;
        // The result is 31 × reservation hash + source hash; for example, field hashes 2 and 5
        // give 67.
        int shifted = result * 31;
        ReservationSource source = this.source;
        result = shifted + (source != null ? source.hashCode() : 0);

        return result;
    }

    @NotNull
    public String toString() {
        return "RideReservationCreationSuccessEvent(reservation=" + this.reservation + ", source=" + this.source + ")";
    }
}
