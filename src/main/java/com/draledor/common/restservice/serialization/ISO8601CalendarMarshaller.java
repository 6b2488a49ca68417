// Writes calendars as ISO 8601 date-times with their zone offset (e.g. 2026-12-11T08:15:30.000+01:00).
package com.draledor.common.restservice.serialization;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ISO8601CalendarMarshaller {

    private ISO8601CalendarMarshaller() {
    }

    /** The calendar's time in its own time zone, as an ISO 8601 date-time. */
    public static String format(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
