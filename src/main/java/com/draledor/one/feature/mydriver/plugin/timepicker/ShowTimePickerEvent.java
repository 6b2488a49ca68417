/*
 * Value object asking for a time picker opened at initialTime; ShowTimePickerPlugin builds a
 * TimePickerFragment from it. Equality and hash rest on initialTime alone, so two events with the
 * same date-time are equal.
 */
package com.draledor.one.feature.mydriver.plugin.timepicker;

import org.threeten.bp.LocalDateTime;

import unnamed.Intrinsics;

public final class ShowTimePickerEvent {
    private final LocalDateTime initialTime;

    public ShowTimePickerEvent(LocalDateTime initialTime) {
        Intrinsics.b(initialTime, "initialTime");
        this.initialTime = initialTime;
    }

    public final LocalDateTime getInitialTime() {
        return initialTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowTimePickerEvent) {
                ShowTimePickerEvent event = (ShowTimePickerEvent) o;
                if (Intrinsics.a(initialTime, event.initialTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LocalDateTime initialTime = this.initialTime;
        // A null initialTime hashes as 0; otherwise the LocalDateTime hash is used unchanged,
        // which matches equals comparing that one field.
        return initialTime != null ? initialTime.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShowTimePickerEvent(initialTime=" + initialTime + ")";
    }
}
