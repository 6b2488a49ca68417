package com.draledor.one.feature.mydriver.plugin.myrides;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/** A ride's pickup time compared with a local time of the device. */
public final class RideStartTime {
    private final ZonedDateTime date;

    public RideStartTime(ZonedDateTime date) {
        this.date = date;
    }

    public final boolean isBefore(LocalDateTime other) {
        return date.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().isBefore(other);
    }
}
