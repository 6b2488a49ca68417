package com.draledor.one.feature.mydriver.plugin.flighttracking;

import org.threeten.bp.LocalDateTime;

/** The date, then the time, picked for a private flight's arrival. */
public final class DateTimeSelectedEvent {
    private final LocalDateTime dateTime;

    public DateTimeSelectedEvent(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public final LocalDateTime getDateTime() {
        return dateTime;
    }
}
