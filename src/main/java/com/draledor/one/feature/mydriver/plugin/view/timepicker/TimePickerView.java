package com.draledor.one.feature.mydriver.plugin.view.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.draledor.one.base.plugin.view.timepicker.TimePickerListItem;

import java.util.List;

/** {@link BaseTimePickerView} whose options are {@link #getItems()}. */
public abstract class TimePickerView extends BaseTimePickerView {
    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract List<TimePickerListItem> getItems();

    @Override
    public final List<TimePickerListItem> createTimeOptions() {
        return getItems();
    }
}
