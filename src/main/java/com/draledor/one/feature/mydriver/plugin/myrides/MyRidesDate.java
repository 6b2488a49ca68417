package com.draledor.one.feature.mydriver.plugin.myrides;

import android.content.Context;
import android.text.format.DateUtils;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;

import java.util.Formatter;

/** A ride's pickup time as its list item shows it: date and time in the pickup's zone. */
public final class MyRidesDate {
    private final ZonedDateTime date;

    public MyRidesDate(ZonedDateTime date) {
        this.date = date;
    }

    public final String format(Context context) {
        long millis = date.toInstant().toEpochMilli();
        return DateUtils.formatDateRange(context, new Formatter(), millis, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL,
                DateTimeUtils.toTimeZone(date.getZone()).getID()).toString();
    }
}
