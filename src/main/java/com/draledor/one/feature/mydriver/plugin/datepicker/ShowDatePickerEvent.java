/*
 * Immutable request to open the date picker, carrying the LocalDateTime that DatePickerPlugin
 * hands to DatePickerFragment.newInstance. Equality, hashing and toString all use only that
 * date-time, so two requests for the same moment are equal.
 */
package com.draledor.one.feature.mydriver.plugin.datepicker;

import org.threeten.bp.LocalDateTime;

import unnamed.Intrinsics;

public final class ShowDatePickerEvent {
    private final LocalDateTime initialDateTime;

    public ShowDatePickerEvent(LocalDateTime initialDateTime) {
        Intrinsics.checkParameterIsNotNull(initialDateTime, "initialDateTime");
        this.initialDateTime = initialDateTime;
    }

    public final LocalDateTime getInitialDateTime() {
        return this.initialDateTime;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same object, or another ShowDatePickerEvent with an equal initial
        // date-time; null or any other type is unequal.
        if (this != other) {
            if (other instanceof ShowDatePickerEvent) {
                ShowDatePickerEvent event = (ShowDatePickerEvent) other;
                if (Intrinsics.areEqual((Object) this.initialDateTime, (Object) event.initialDateTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the date-time alone, matching equals; the null branch gives 0.
        LocalDateTime localDateTime = this.initialDateTime;
        return localDateTime != null ? localDateTime.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShowDatePickerEvent(initialDateTime=" + this.initialDateTime + ")";
    }
}
