/*
 * An immutable hour-and-minute value that identifies a picker entry. Two instances are equal when
 * both fields match, and the values are stored as given with no range check.
 */
package com.draledor.one.base.plugin.view.timepicker;

import java.io.Serializable;

public final class TimeOfDay implements Serializable {

    private final int hourOfDay;
    private final int minute;

    public final int getHourOfDay() {
        return hourOfDay;
    }

    public final int getMinute() {
        return minute;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return ((other instanceof TimeOfDay)
                && (hourOfDay == ((TimeOfDay)other).hourOfDay)
                && (minute == ((TimeOfDay)other).minute));
    }

    @Override
    public int hashCode() {
        // Example: 9:30 hashes to 31*9+30 = 309. 10:00 gives 310, the same as 9:31, but equals
        // still tells them apart.
        return (31 * hourOfDay + minute);
    }

    @Override
    public String toString() {
        return "Time(hourOfDay="+ hourOfDay + ", minute=" + minute + ')';
    }

    public TimeOfDay(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }
}
