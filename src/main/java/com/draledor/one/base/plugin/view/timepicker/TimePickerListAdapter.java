/*
 * Feeds a RecyclerView with time entries, shows each entry's display text in an inflated row, and
 * reports taps back through a listener. setItems replaces the whole list and redraws it.
 * onBindViewHolder attaches a click handler that reads the listener when the tap happens, so
 * setListener works whether it is called before or after binding. indexOfTime maps a TimeOfDay to
 * the index of its row.
 */
package com.draledor.one.base.plugin.view.timepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.PropertyReference1Impl;
import unnamed.KProperty;
import unnamed.ResourceIds;
import unnamed.Reflection;
import unnamed.LayoutIds;
import unnamed.ViewBinder;

public final class TimePickerListAdapter extends RecyclerView.Adapter<TimePickerListAdapter.TimeItemViewHolder> {

    /**
     * Null until setListener runs, and taps before that are ignored.
     */
    private Function2<? super TimePickerListItem, ? super Integer, Unit> listener;

    /**
     * Owned by the adapter and returned directly by getItems, not copied. Edits made through
     * getItems do not notify the RecyclerView, unlike setItems.
     */
    private final ArrayList<TimePickerListItem> items;

    public final ArrayList<TimePickerListItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TimeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_timepicker_list_item, parent, false);
        Object properties = TimeItemViewHolder.delegatedProperties;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new TimeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TimeItemViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The item is captured at bind time. The position passed to the listener is read at tap
        // time through getAdapterPosition, which can be RecyclerView.NO_POSITION (-1) while the
        // row is pending removal.
        final TimePickerListItem item = (TimePickerListItem)items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "items[position]");
        holder.getTimeTextView().setText(item.getDisplayText());
        holder.getTimeTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    Function2 function = listener;
                    if (function != null) {
                        function.invoke(item, holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    public final void setListener(Function2<? super TimePickerListItem, ? super Integer, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    public final void setItems(List<TimePickerListItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Clear followed by addAll copies the caller's list, so later changes to that list do not
        // reach the adapter. notifyDataSetChanged then rebinds every visible row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final int indexOfTime(TimeOfDay time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        // Finds the first item whose time equals the argument. indexOf then compares whole items
        // and returns that same item's index, because any earlier equal item would have matched
        // first. Example: rows 9:00 and 9:30 with time 9:30 give 1, and no match gives -1.
        Iterator<TimePickerListItem> iterator = items.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!Intrinsics.areEqual(((TimePickerListItem)element).getTime(), time));

        TimePickerListItem timeItem = (TimePickerListItem)element;
        return timeItem != null?items.indexOf(timeItem):-1;
    }

    public TimePickerListAdapter() {
        items = new ArrayList<>();
    }

    public static final class TimeItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds one property reference, read by getTimeTextView. The text view itself comes from
         * the lazy delegate.
         */
        static final KProperty[] delegatedProperties;

        private final Lazy timeTextViewDelegate;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TimeItemViewHolder.class), "timeTextView", "getTimeTextView()Landroid/widget/TextView;");
            Reflection.property1(reference);
            properties[0] = reference;
            delegatedProperties = properties;
        }

        public final TextView getTimeTextView() {
            Lazy delegate = this.timeTextViewDelegate;
            KProperty property = delegatedProperties[0];
            return (TextView)delegate.getValue();
        }

        public TimeItemViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Lazy binding: the row's text view is looked up by resource id on the first
            // getTimeTextView call, and that result is kept for later binds of this holder.
            Lazy delegate = ViewBinder.bindView(this, ResourceIds.viewTimePickerTimeTextView);
            this.timeTextViewDelegate = delegate;
        }
    }
}
