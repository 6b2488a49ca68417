/*
 * Immutable event carrying an optional LocalDateTime, with value-based equals and hashCode and a
 * readable toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.threeten.bp.LocalDateTime;

import unnamed.Intrinsics;

public final class TripTimeDoUpdateEvent {

    private final LocalDateTime dateTime;

    /**
     * Unlike the other trip events here, the argument is not checked, so dateTime may be null.
     */
    public TripTimeDoUpdateEvent(LocalDateTime localDateTime) {
        this.dateTime = localDateTime;
    }

    public final LocalDateTime getDateTime() {
        return this.dateTime;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TripTimeDoUpdateEvent) && Intrinsics.a(this.dateTime, ((TripTimeDoUpdateEvent) obj).dateTime);
        } else {
            return true;
        }
    }

    /**
     * Every event without a time hashes to 0.
     */
    public int hashCode() {
        LocalDateTime localDateTime = this.dateTime;
        if (localDateTime != null) {
            return localDateTime.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TripTimeDoUpdateEvent(dateTime=");
        // A null time prints as null, giving TripTimeDoUpdateEvent(dateTime=null).
        sb.append(this.dateTime);
        sb.append(")");
        return sb.toString();
    }
}
