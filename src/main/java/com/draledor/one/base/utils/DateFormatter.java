/*
 * Formats dates, times and opening hours for display, using formatters built once from the default
 * locale when the class loads. Time output follows the device's 24-hour setting, which is read
 * from the given context on each call. The date helpers combine a date pattern with that time.
 * Weekday enum values map to full localized day names, with a resource string for holidays.
 * Because the formatters are static, a locale change after loading does not alter their patterns.
 */
package com.draledor.one.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.draledor.app.kit.one.manager.rac.model.SoWeekDay;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import unnamed.Intrinsics;
import unnamed.NumberParser;
import unnamed.StringResourceIds;

public final class DateFormatter {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final DateFormatter instance;
    private static final DateTimeFormatter monthAndDayFormat;
    private static final DateTimeFormatter dateFormat;
    private static final DateTimeFormatter time24HourFormat;
    private static final DateTimeFormatter time12HourFormat;
    private static final DateTimeFormatter weekdayFormat;

    static {
        instance = new DateFormatter();
        DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(instance.getDateLocale(), "dM"), instance.getDateLocale());
        DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(instance.getDateLocale(), "dMMM"), instance.getDateLocale());
        // Each pattern is the platform's best localized pattern for the given skeleton, so field
        // order and separators vary by locale.
        monthAndDayFormat = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(instance.getDateLocale(), "MMM dd"), instance.getDateLocale());
        dateFormat = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(instance.getDateLocale(), "dMy"), instance.getDateLocale());
        time24HourFormat = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(instance.getDateLocale(), "H:m"), instance.getDateLocale());
        time12HourFormat = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(instance.getDateLocale(), "h:m"), instance.getDateLocale());
        // Abbreviated weekday name; some locales end it with a dot, which formatDateWithWeekday
        // removes.
        weekdayFormat = DateTimeFormatter.ofPattern("E", instance.getDateLocale());
    }

    private DateFormatter(){

    }

    private Locale getDateLocale() {
        return Locale.getDefault();
    }

    public String formatTime(Context context, LocalTime time) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null time yields an empty string, which callers such as formatOpeningHours pass
        // through.
        if (time == null) {
            return "";
        } else if (android.text.format.DateFormat.is24HourFormat(context)) {
            return time24HourFormat.format(time);
        } else {
            return time12HourFormat.format(time);
        }
    }

    public static String formatDateTime$default(DateFormatter dateFormatter, Context context, LocalDateTime dt, String sep, int n, Object o) {
        // Bit 4 of the mask marks the separator as omitted, so the default literal replaces
        // whatever was passed; no other bits are checked.
        if ((n & 4) != 0) {
            sep = " \u2758 ";
        }
        return dateFormatter.formatDateTime(context, dt, sep);
    }

    public final String formatDateTime(Context context, LocalDateTime dt, String sep) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(dt, "dateTime");
        Intrinsics.checkParameterIsNotNull(sep, "separator");
        // The result is month and day, then the separator, then the time, so the caller's
        // separator sits between the two parts unchanged.
        return monthAndDayFormat.format(dt) + sep + formatTime(context, dt.toLocalTime());
    }

    public final String formatDateWithWeekday(Context context, LocalDateTime dt) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(dt, "dateTime");
        String weekDay = weekdayFormat.format(dt);
        Intrinsics.checkExpressionValueIsNotNull(weekDay, "weekdayFormat.format(dateTime)");
        // Dots are stripped from the weekday, which is followed by a space, the full date, a comma
        // and the time.
        return NumberParser.replace$default(weekDay, ".", "", false, 4, null) + ' ' + dateFormat.format(dt) + ", " + formatTime(context, dt.toLocalTime());
    }

    public final String formatOpeningHours(Context context, LocalTime from, LocalTime to) {
        String openString;
        Intrinsics.checkParameterIsNotNull(context, "context");
        // If either bound is missing, the result is an empty string rather than a partial range.
        if (from == null || to == null) {
            return "";
        }
        // Only when both from and to are midnight is the place shown as open all day; equal times
        // other than midnight still format as a range of the same time twice.
        if (Intrinsics.areEqual(from, to) && Intrinsics.areEqual(to, LocalTime.MIDNIGHT)) {
            openString = context.getString(StringResourceIds.station_allday_open);
            Intrinsics.checkExpressionValueIsNotNull(openString, "context.getString(R.string.station_allday_open)");
        } else {
            openString = formatTime(context, from) + " - " + formatTime(context, to);
        }
        return openString;
    }

    /**
     * The resources argument is read only for HOLIDAYS; the day names come from the default
     * locale.
     */
    public String getWeekDayName(SoWeekDay weekDay, Resources resources) {
        if (weekDay != null) {
            switch (weekDay) {
                case MON:
                    return getDayName(DayOfWeek.MONDAY);
                case TUE:
                    return getDayName(DayOfWeek.TUESDAY);
                case WED:
                    return getDayName(DayOfWeek.WEDNESDAY);
                case THU:
                    return getDayName(DayOfWeek.THURSDAY);
                case FRI:
                    return getDayName(DayOfWeek.FRIDAY);
                case SAT:
                    return getDayName(DayOfWeek.SATURDAY);
                case SUN:
                    return getDayName(DayOfWeek.SUNDAY);
                case HOLIDAYS:
                    return resources.getString(StringResourceIds.common_holidays);
                default:
                    break;
            }
        }
        // A null weekday also reaches this line, so callers must pass a value covered by the
        // switch.
        throw new IllegalStateException("Trying to get string for unknown date: " + weekDay);
    }

    private String getDayName(DayOfWeek day) {
        // Full localized name, such as "Monday" in English.
        return day.getDisplayName(TextStyle.FULL, getDateLocale());
    }
}
