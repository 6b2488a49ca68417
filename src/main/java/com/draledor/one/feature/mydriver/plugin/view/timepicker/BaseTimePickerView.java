package com.draledor.one.feature.mydriver.plugin.view.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.timepicker.TimeOfDay;
import com.draledor.one.base.plugin.view.timepicker.TimePickerListAdapter;
import com.draledor.one.base.plugin.view.timepicker.TimePickerListItem;

import java.util.List;

import kotlin.Unit;
import unnamed.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ResourceIds;

/** A list of the time options of {@link #createTimeOptions()}: the one tapped, or centred by a scroll, is the selected time. */
public abstract class BaseTimePickerView extends FrameLayout {
    private final TimePickerListAdapter adapter = new TimePickerListAdapter();
    private final RecyclerView recycler;
    private int selectedPosition = -1;

    public BaseTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        inflate(context, LayoutIds.view_timepicker, this);
        recycler = findViewById(ResourceIds.viewTimePickerRecycler);
        recycler.setAdapter(adapter);
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View centred = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (newState == RecyclerView.SCROLL_STATE_IDLE && centred != null) {
                    selectedPosition = recyclerView.getChildAdapterPosition(centred);
                }
            }
        });
        adapter.setListener((item, position) -> {
            select(position);
            return Unit.INSTANCE;
        });
        adapter.setItems(createTimeOptions());
    }

    public abstract List<TimePickerListItem> createTimeOptions();

    public final TimeOfDay getSelectedTime() {
        return selectedPosition < 0 ? null : adapter.getItems().get(selectedPosition).getTime();
    }

    public final void setSelectedTime(TimeOfDay time) {
        select(adapter.indexOfTime(time));
    }

    private void select(int position) {
        selectedPosition = position;
        if (position >= 0) {
            recycler.smoothScrollToPosition(position);
        }
    }
}
