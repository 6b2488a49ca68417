/*
 * Carries the LocalTime picked in the time picker, as an immutable value whose equality, hash and
 * string form rest on that time alone.
 */
package com.draledor.one.feature.mydriver.plugin.timepicker;

import org.threeten.bp.LocalTime;

import unnamed.Intrinsics;

public final class TimeSelectedEvent {
    private final LocalTime time;

    public TimeSelectedEvent(LocalTime time) {
        Intrinsics.b(time, "time");
        this.time = time;
    }

    public final LocalTime getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimeSelectedEvent) {
                TimeSelectedEvent event = (TimeSelectedEvent) o;
                if (Intrinsics.a(time, event.time)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LocalTime time = this.time;
        // Null hashes as 0, otherwise the LocalTime hash is used, so equal times give equal hashes
        // as equals requires.
        return time != null ? time.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TimeSelectedEvent(time=" + time + ")";
    }
}
