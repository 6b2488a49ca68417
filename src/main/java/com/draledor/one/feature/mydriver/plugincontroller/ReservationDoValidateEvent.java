/*
 * Request event asking for the given MdReservationRequirements to be validated, tagged with the
 * ReservationSource that triggered it; the requirements may be null but the source may not.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdReservationRequirements;

import unnamed.Intrinsics;

/**
 * Event used for validating the current [reservationRequirements].
 */
public final class ReservationDoValidateEvent {

    private final MdReservationRequirements reservationRequirements;
    /**
     * The requesting source is required and takes part in equality and hashing.
     */
    private final ReservationSource source;

    public ReservationDoValidateEvent(MdReservationRequirements reservationRequirements, ReservationSource source) {
        // Only source is checked; a null reservationRequirements is stored and later hashes as 0.
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.reservationRequirements = reservationRequirements;
        this.source = source;
    }

    public final MdReservationRequirements getReservationRequirements() {
        return this.reservationRequirements;
    }

    public final ReservationSource getSource() {
        return this.source;
    }


    @Override
    public String toString() {
        return "ReservationDoValidateEvent(reservationRequirements=" + this.reservationRequirements + ", source=" + this.source + ")";
    }

    @Override
    public int hashCode() {
        MdReservationRequirements reservationRequirements = this.reservationRequirements;
        int result = reservationRequirements != null ? reservationRequirements.hashCode() : 0;
        ReservationSource source = this.source;
        // Mixes in the source: requirements hashing to 2 and a source hashing to 5 give 2 * 31 + 5
        // = 67.
        result = result * 31 + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReservationDoValidateEvent) {
                ReservationDoValidateEvent event = (ReservationDoValidateEvent) obj;
                // Both must match, so validating the same requirements from two different sources
                // produces unequal events.
                if (Intrinsics.areEqual(this.reservationRequirements, event.reservationRequirements) && Intrinsics.areEqual(this.source, event.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
