/*
 * A time picker view whose item list offers durations of 1 to 24 whole hours, each as a TimeOfDay
 * with zero minutes and a localized title built from plural string resources. getItems builds a
 * fresh list on each call from the current context's resources.
 */
package com.draledor.one.feature.mydriver.plugin.view.timepicker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.draledor.one.base.plugin.view.timepicker.TimeOfDay;
import com.draledor.one.base.plugin.view.timepicker.TimePickerListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DefaultArgsMarker;
import kotlin.collections.IntIterator;
import unnamed.Intrinsics;
import kotlin.ranges.IntRange;
import unnamed.PluralsHelper;
import unnamed.StringResourceIds;

public final class DurationTripTimePickerView extends TimePickerView {
    // One entry per full hour from 1 to 24.
    @Override
    public List<TimePickerListItem> getItems() {
        // IntRange includes both ends, so the loop yields 24 items, the last holding TimeOfDay(24,
        // 0).
        Iterable<Integer> hours = new IntRange(1, 24);
        // The helper's result only sets the list's initial capacity; the list still grows as items
        // are added.
        ArrayList<TimePickerListItem> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(hours, 10));
        Iterator<Integer> iterator = hours.iterator();

        while (iterator.hasNext()) {
            int hour = ((IntIterator) iterator).nextInt();
            TimeOfDay time = new TimeOfDay(hour, 0);
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            // hour is passed twice, as the quantity and as the format argument, alongside separate
            // resources for the one and other plural cases.
            String title = PluralsHelper.getQuantityString(resources, StringResourceIds.ride_booking_duration_item_title_quantity_one,
                    StringResourceIds.ride_booking_duration_item_title_quantity_other, hour, hour);
            items.add(new TimePickerListItem(time, title));
        }

        return items;
    }


    public DurationTripTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Bits 2 and 4 of mask select the default for the attribute set and the style.
    public DurationTripTimePickerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // Mask 6 from the single-argument constructor nulls the attribute set and zeroes the
        // style; mask 4 only zeroes the style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DurationTripTimePickerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public DurationTripTimePickerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
