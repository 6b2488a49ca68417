/*
 * Immutable event with two public forms: origin plus destination, or origin plus duration. Both
 * forms delegate to one private constructor that stores all four fields. The destination form
 * stores a duration of 0, and the duration form stores a null destination. No argument is
 * null-checked, and no equals is defined, so events compare by identity.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.ZonedDateTime;

public final class TripDoBuildEvent {

    private final int duration;

    @Nullable
    private final String originId;

    @Nullable
    private final String destinationId;

    @Nullable
    private final ZonedDateTime time;

    private TripDoBuildEvent(String originId, String destinationId, int duration,
            ZonedDateTime time) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.duration = duration;
        this.time = time;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Nullable
    public final String getOriginId() {
        return this.originId;
    }

    @Nullable
    public final String getDestinationId() {
        return this.destinationId;
    }

    @Nullable
    public final ZonedDateTime getTime() {
        return this.time;
    }

    public TripDoBuildEvent(@NotNull String originId, @NotNull String destinationId,
            @Nullable ZonedDateTime time) {
        // A duration of 0 fills the slot this form does not use.
        this(originId, destinationId, 0, time);
    }

    public TripDoBuildEvent(@NotNull String originId, int duration, @Nullable ZonedDateTime time) {
        // The cast selects the private four-argument constructor, which leaves the destination
        // null.
        this(originId, (String) null, duration, time);
    }
}
