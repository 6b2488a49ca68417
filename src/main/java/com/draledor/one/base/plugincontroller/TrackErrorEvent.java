/*
 * Immutable event describing an error to report: an optional Throwable and a description, compared
 * and hashed by both. Its secondary constructors fill in defaults through a bit mask, a null error
 * and an empty description, so callers can pass a throwable alone or nothing at all.
 */
package com.draledor.one.base.plugincontroller;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class TrackErrorEvent {
    private final String description;
    /**
     * When null, CrashReportingController wraps the description in a new Exception before
     * reporting it.
     */
    private final Throwable error;

    public TrackErrorEvent(Throwable error, String description) {
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.error = error;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Throwable getError() {
        return this.error;
    }

    public TrackErrorEvent(Throwable th, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the error and bit 2 replaces the description with an empty string; e.g. mask
        // 2 keeps the given error and discards the given description.
        this((i & 1) != 0 ? (Throwable) null : th, (i & 2) != 0 ? "" : str);
    }

    public TrackErrorEvent(Throwable error) {
        // Passes mask 2, so the null description given here is replaced before the main
        // constructor receives it.
        this(error, null, 2, null);
    }

    public TrackErrorEvent() {
        // Mask 3 applies both defaults.
        this(null, null, 3, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrackErrorEvent) {
                TrackErrorEvent trackErrorEvent = (TrackErrorEvent) other;
                if (!Intrinsics.areEqual(this.error, trackErrorEvent.error) || !Intrinsics.areEqual(this.description, trackErrorEvent.description)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Throwable th = this.error;
        int i = 0;
        int h_ = (th != null ? th.hashCode() : 0) * 31;
        String str = this.description;
        if (str != null) {
            i = str.hashCode();
        }
        return h_ + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackErrorEvent(error=");
        sb.append(this.error);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }
}
