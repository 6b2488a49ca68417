/*
 * Immutable event carrying a single non-null Throwable. Equality, hash code and text form all come
 * from that error alone, so two events are equal only when their errors are equal.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class RideReservationCreationFailedEvent {

    @NotNull
    private final Throwable error;

    @NotNull
    public final Throwable getError() {
        return error;
    }

    public RideReservationCreationFailedEvent(@NotNull Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    public boolean equals(@Nullable Object other) {
        // Throwable keeps identity equals unless a subclass overrides it, so in practice only
        // events wrapping the same error instance match.
        return this == other ? true : (!(other instanceof RideReservationCreationFailedEvent) ? false : Intrinsics.areEqual(this.error, ((RideReservationCreationFailedEvent)other).error));
    }

    public int hashCode() {
        return this.error != null ? this.error.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "RideReservationCreationFailedEvent(error=" + this.error + ")";
    }
}
