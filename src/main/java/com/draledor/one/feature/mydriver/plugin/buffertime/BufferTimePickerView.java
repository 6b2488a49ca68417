/*
 * Time picker whose options are buffer durations rather than clock times. createTimeOptions
 * supplies one labelled entry per step, each a TimeOfDay with hour 0 and the minutes in the minute
 * field.
 */
package com.draledor.one.feature.mydriver.plugin.buffertime;

import android.content.Context;
import android.util.AttributeSet;

import com.draledor.one.base.plugin.view.timepicker.TimeOfDay;
import com.draledor.one.base.plugin.view.timepicker.TimePickerListItem;
import com.draledor.one.feature.mydriver.plugin.view.timepicker.BaseTimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DefaultConstructorMarker;
import kotlin.collections.IntIterator;
import unnamed.IntRanges;
import unnamed.IntegerRange;
import unnamed.StringResourceIds;

public final class BufferTimePickerView extends BaseTimePickerView {

    public BufferTimePickerView(Context context) {
        // Mask 6 selects both defaults, giving null attributes and style 0; the two-argument form
        // passes 4, which defaults only the style.
        this(context, null, 0, 6, null);
    }

    public BufferTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public BufferTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Default-arguments constructor: set bits in mask select the default for that parameter.
    public BufferTimePickerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public List<TimePickerListItem> createTimeOptions() {
        // Minutes from 0 up to the 120 bound, in steps of 15.
        Iterable iterable = IntRanges.step(new IntegerRange(0, 120), 15);
        // The size only sets the list's initial capacity, so it affects allocation, not content.
        ArrayList<TimePickerListItem> options = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int minutes = ((IntIterator) iterator).nextInt();
            TimeOfDay time = new TimeOfDay(0, minutes);
            // The label is this resource string formatted with the minute count as its only
            // argument.
            String format = getContext().getString(StringResourceIds.ride_booking_flight_minutes_after_arrival);
            Object[] args = {minutes};
            String label = String.format(format, Arrays.copyOf(args, args.length));
            options.add(new TimePickerListItem(time, label));
        }
        return options;
    }
}
