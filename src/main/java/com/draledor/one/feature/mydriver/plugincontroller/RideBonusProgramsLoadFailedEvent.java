/*
 * Immutable event wrapping the Throwable raised when loading ride bonus programs fails. Equality
 * and hashing follow that Throwable.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Contains ride bonus programs error info.
 *
 * @param error The error.
 */
public final class RideBonusProgramsLoadFailedEvent {

    private final Throwable error;

    /**
     * The error is null-checked before assignment; the field is final and is set only here.
     */
    public RideBonusProgramsLoadFailedEvent(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Throwable does not override equals, so two events are normally equal only when they
            // wrap the very same exception instance.
            if (o instanceof RideBonusProgramsLoadFailedEvent) {
                RideBonusProgramsLoadFailedEvent rideBonusProgramsLoadFailedEvent = (RideBonusProgramsLoadFailedEvent) o;
                if (Intrinsics.areEqual(this.error, rideBonusProgramsLoadFailedEvent.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Throwable error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideBonusProgramsLoadFailedEvent(error=" + this.error + ")";
    }
}
