/*
 * Immutable event holding a single int duration with no range check, so zero and negative values
 * pass through unchanged.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TripDurationDoUpdateEvent {

    private final int duration;

    public final int getDuration() {
        return duration;
    }

    public TripDurationDoUpdateEvent(int duration) {
        super();
        this.duration = duration;
    }

    public boolean equals(@Nullable Object other) {
        return this == other ? true : (!(other instanceof TripDurationDoUpdateEvent) ? false : this.duration == ((TripDurationDoUpdateEvent)other).duration);
    }

    public int hashCode() {
        // The int is its own hash, so distinct durations never collide; for example, 45 hashes to
        // 45.
        return this.duration;
    }

    @NotNull
    public String toString() {
        return "TripDurationDoUpdateEvent(duration=" + this.duration + ")";
    }
}
