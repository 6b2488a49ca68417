/*
 * Bottom sheet dialog in which the user picks a buffer time. newInstance stores the starting
 * minutes in the arguments, and setupView preselects them as a TimeOfDay with hour 0. The save
 * button posts a BufferTimeSelectedEvent with the chosen minute, followed by a DetachFragmentEvent
 * for this class. The picker and the button come from view delegates, which are read with the
 * property references built in the static block.
 */
package com.draledor.one.feature.mydriver.plugin.buffertime;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.view.BaseBottomSheetDialogFragment;
import com.draledor.one.base.plugin.view.timepicker.TimeOfDay;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.MyDriverLayouts;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;

public final class BufferTimePickerFragment extends BaseBottomSheetDialogFragment {

    /**
     * TimeOfDay corresponding to a buffer time value of 0.
     */
    private TimeOfDay defaultTime = new TimeOfDay(0, 0);

    /**
     * Property references handed to the view delegates; index 0 is the time picker and index 1 the
     * save button, matching the getters below.
     */
    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl timePickerViewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BufferTimePickerFragment.class), "timePickerView",
                "getTimePickerView()Lcom/draledor/one/feature/mydriver/plugin/buffertime/BufferTimePickerView;");
        Reflection.property1(timePickerViewProperty);
        properties[0] = timePickerViewProperty;
        PropertyReference1Impl saveButtonProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BufferTimePickerFragment.class), "saveButton", "getSaveButton()Landroid/widget/Button;");
        Reflection.property1(saveButtonProperty);
        properties[1] = saveButtonProperty;
        delegatedProperties = properties;
    }

    /**
     * Delegates bound to the picker and save button ids; each getter reads its delegate with the
     * matching entry of delegatedProperties.
     */
    private final ManagedLazyProperty timePickerViewDelegate = bindView(MyDriverIds.fragmentBufferTimePickerTimePickerView);
    private final ManagedLazyProperty saveButtonDelegate = bindView(MyDriverIds.fragmentBufferTimePickerSaveButton);

    private HashMap _$_findViewCache;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    protected View inflateView() {
        View view = View.inflate(this.getContext(), MyDriverLayouts.fragment_buffer_time_picker, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(context, R.…buffer_time_picker, null)");
        return view;
    }

    @Override
    protected void setupView(View view, Dialog dialog, View bottomSheet, BottomSheetBehavior<?> bottomSheetBehavior) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
        Intrinsics.checkParameterIsNotNull(bottomSheetBehavior, "bottomSheetBehavior");
        // Missing arguments fall back to 0 minutes. The buffer sits in the minute part with the
        // hour fixed at 0, the same form the picker's options use.
        this.getTimePickerView().setSelectedTime(new TimeOfDay(0, getArguments() != null ? getArguments().getInt("buffer_time_extra") : 0));
        this.getSaveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimeOfDay selectedTime = BufferTimePickerFragment.this.getTimePickerView().getSelectedTime();
                // With nothing selected, the default of zero minutes is sent.
                if (selectedTime == null) {
                    selectedTime = defaultTime;
                }
                // The selection is posted first, then the detach request for this fragment class.
                EventBus2.getDefault().post(new BufferTimeSelectedEvent(selectedTime.getMinute()));
                EventBus2.getDefault().post(new DetachFragmentEvent(BufferTimePickerFragment.class, null, 0, 6, null));
            }
        });
    }

    private Button getSaveButton() {
        return (Button) saveButtonDelegate.getValue(this, delegatedProperties[1]);
    }

    private BufferTimePickerView getTimePickerView() {
        return (BufferTimePickerView) timePickerViewDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * The find-view cache is cleared after the parent has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Companion object for the BufferTimePickerFragment class.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the buffer under the same key that setupView reads.
         */
        public final BufferTimePickerFragment newInstance(int bufferTime) {
            BufferTimePickerFragment fragment = new BufferTimePickerFragment();
            Bundle instanceBundle = new Bundle();
            instanceBundle.putInt("buffer_time_extra", bufferTime);
            fragment.setArguments(instanceBundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
