/*
 * Immutable event carrying one LocalDate, with value equality: two events holding equal dates are
 * equal and hash alike.
 */
package com.draledor.one.feature.mydriver.plugin.datepicker;

import org.threeten.bp.LocalDate;

import unnamed.Intrinsics;

public final class DateSelectedEvent {
    private final LocalDate date;

    public DateSelectedEvent(LocalDate date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    /**
     * The same reference is equal at once; otherwise equality needs another DateSelectedEvent
     * whose date is equal, so null or any other type gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DateSelectedEvent) {
                DateSelectedEvent event = (DateSelectedEvent) other;
                if (Intrinsics.areEqual((Object) this.date, (Object) event.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the date alone, which keeps it consistent with equals.
        LocalDate localDate = this.date;
        return localDate != null ? localDate.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DateSelectedEvent(date=" + this.date + ")";
    }
}
