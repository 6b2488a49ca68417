package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import android.content.Context;

import unnamed.StringResourceIds;

/** A minimum booking time in minutes as the time picker words it ("2 h", "45 min", "1 h 30 min"). */
public final class RideTimeFormatter {
    private RideTimeFormatter() {
    }

    public static String format(Context context, long minutes) {
        long hours = minutes / 60;
        if (hours == 0) {
            return context.getString(StringResourceIds.ride_booking_time_picker_minutes, minutes);
        }
        return minutes % 60 == 0 ? context.getString(StringResourceIds.ride_booking_time_picker_hours, hours)
                : context.getString(StringResourceIds.ride_booking_time_picker_hours_minutes, hours, minutes % 60);
    }
}
