/*
 * Immutable event carrying the ReservationPrerequisite that failed validation. Equality is
 * value-based on that single field, so two events that name an equal prerequisite compare and hash
 * alike.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Contains information about the reservation validation failure.
 *
 * @param error The pre-req error.
 */
public final class ReservationDoValidateFailureEvent {

    private final ReservationPrerequisite error;

    /**
     * The error is null-checked before it is stored, and the field is final, so it is set only
     * here.
     */
    public ReservationDoValidateFailureEvent(ReservationPrerequisite error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    public ReservationPrerequisite getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference argument returns true at once. Otherwise the other object must be this
        // final class and hold an equal error.
        if (this != o) {
            if (o instanceof ReservationDoValidateFailureEvent) {
                ReservationDoValidateFailureEvent reservationDoValidateFailureEvent = (ReservationDoValidateFailureEvent) o;
                if (Intrinsics.areEqual(this.error, reservationDoValidateFailureEvent.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ReservationPrerequisite reservationPrerequisite = this.error;
        // A null field hashes to 0, which matches the null handling in equals.
        return reservationPrerequisite != null ? reservationPrerequisite.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReservationDoValidateFailureEvent(error=" + this.error + ")";
    }
}
