/*
 * An immutable pairing of a TimeOfDay with the text shown for it in the picker list, both required
 * non-null at construction. Equality and hashing cover both fields, so two items for the same time
 * with different text are different items.
 */
package com.draledor.one.base.plugin.view.timepicker;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class TimePickerListItem implements Serializable {

    private final TimeOfDay time;
    private final CharSequence displayText;

    public final CharSequence getDisplayText() {
        return displayText;
    }

    public final TimeOfDay getTime() {
        return time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return ((other instanceof TimePickerListItem)
                && Intrinsics.areEqual(time, ((TimePickerListItem)other).time)
                && Intrinsics.areEqual(displayText, ((TimePickerListItem)other).displayText));
    }

    @Override
    public int hashCode() {
        // Example: time 9:30 hashes to 309, so the result is 309*31 plus the text's hash. The null
        // branches use 0 for a missing field.
        int timeHash = (time != null?time.hashCode():0) * 31;
        CharSequence text = displayText;
        int result = timeHash + (text != null?text.hashCode():0);
        return result;
    }

    @Override
    public String toString() {
        return "TimePickerListItem(time=" + time + ", displayText=" + displayText + ")";
    }

    public TimePickerListItem(TimeOfDay time, CharSequence displayText) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(displayText, "displayText");
        this.time = time;
        this.displayText = displayText;
    }
}
