package com.draledor.one.feature.mydriver.plugin.myrides;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/** A time of a ride (its arrival) as the ride details show it, in the ride's zone. */
public final class RideDateTime {
    private final ZonedDateTime date;

    public RideDateTime(ZonedDateTime date) {
        this.date = date;
    }

    public final String getText() {
        return date.format(DateTimeFormatter.ofPattern("HH:mm"));
    }
}
