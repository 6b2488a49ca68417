/*
 * Immutable request event pairing an MdReservation with the ReservationSource it came from. Both
 * are required, and both take part in equality, hashing and the string form.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdReservation;

import unnamed.Intrinsics;

/**
 * Contains reservation info.
 *
 * @param reservation The reservation.
 * @param source      A source of reservation.
 */
public final class RideCheckTermsAndReservationDoCreateEvent {

    private final MdReservation reservation;
    private final ReservationSource source;

    /**
     * Both arguments are null-checked before either field is assigned.
     */
    public RideCheckTermsAndReservationDoCreateEvent(MdReservation reservation, ReservationSource source) {
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.reservation = reservation;
        this.source = source;
    }

    public MdReservation getReservation() {
        return reservation;
    }

    public ReservationSource getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideCheckTermsAndReservationDoCreateEvent) {
                RideCheckTermsAndReservationDoCreateEvent rideCheckTermsAndReservationDoCreateEvent = (RideCheckTermsAndReservationDoCreateEvent) o;
                // Events are equal only when the reservation and the source both match; an event
                // with the same reservation from another source differs.
                if (Intrinsics.areEqual(this.reservation, rideCheckTermsAndReservationDoCreateEvent.reservation) && Intrinsics.areEqual(this.source, rideCheckTermsAndReservationDoCreateEvent.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdReservation mdReservation = this.reservation;
        int i = 0;
        // The reservation hash is scaled by 31 before the source hash is added. Hashes 3 and 7
        // give 3*31+7 = 100, while swapping them gives 7*31+3 = 220, so field order matters.
        int hashCode = (mdReservation != null ? mdReservation.hashCode() : 0) * 31;
        ReservationSource reservationSource = this.source;
        if (reservationSource != null) {
            i = reservationSource.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Each field's own toString output is embedded in the result.
        return "RideCheckTermsAndReservationDoCreateEvent(reservation=" + this.reservation + ", source=" + this.source + ")";
    }
}
