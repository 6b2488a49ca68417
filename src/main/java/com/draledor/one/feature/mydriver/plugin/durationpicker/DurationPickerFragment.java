/*
 * Bottom-sheet dialog that lets the user pick a duration in whole hours and posts it as a
 * DestinationDurationUpdatedEvent when Save is pressed. Companion.newInstance stores the starting
 * hour in the arguments bundle. setupBottomSheet reads that hour back, seeds the picker, pins the
 * sheet open and wires the Save button. The picker and the button are fetched lazily by view id
 * through ManagedLazyProperty delegates, which look up their descriptors in delegatedProperties by
 * index.
 */
package com.draledor.one.feature.mydriver.plugin.durationpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.draledor.one.base.plugin.view.BottomSheetDialogBase;
import com.draledor.one.base.plugin.view.timepicker.TimeOfDay;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.event.DestinationDurationUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.view.timepicker.DurationTripTimePickerView;

import java.util.HashMap;

import unnamed.EventBus2;
import unnamed.KProperty;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;

public final class DurationPickerFragment extends BottomSheetDialogBase {
    // Property descriptors passed to the lazy view delegates.
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Bundle key that newInstance writes and setupBottomSheet reads; both sides must use the same
     * key.
     */
    private static final String INTENT_EXTRA_INIT_TIME = "init_time_extra";
    private HashMap findViewCache;
    /**
     * Fallback of 1 hour 0 minutes, used on save only when the picker reports no selected time.
     */
    private TimeOfDay selectedTime = new TimeOfDay(1, 0);
    private final ManagedLazyProperty durationPickerDelegate = lazyView(MyDriverIds.fragmentDurationPickerPickerView);
    private final ManagedLazyProperty saveButtonDelegate = lazyView(MyDriverIds.fragmentDurationPickerSaveButton);

    static {
        // The order of entries here must match the indices used by the two view getters.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl durationPickerProperty = new PropertyReference1Impl(
                Reflection.a(DurationPickerFragment.class), "durationPicker",
                "getDurationPicker()Lcom/draledor/one/feature/mydriver/plugin/view/timepicker/DurationTripTimePickerView;");
        Reflection.property1(durationPickerProperty);
        properties[0] = durationPickerProperty;
        PropertyReference1Impl saveButtonProperty = new PropertyReference1Impl(
                Reflection.a(DurationPickerFragment.class), "saveButton", "getSaveButton()Landroid/widget/Button;");
        Reflection.property1(saveButtonProperty);
        properties[1] = saveButtonProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    @Override
    protected View inflateContentView() {
        return View.inflate(getContext(), LayoutIds.fragment_duration_picker, null);
    }

    @Override
    protected void setupBottomSheet(View view, Dialog dialog, View bottomSheet,
                                    BottomSheetBehavior<?> bottomSheetBehavior) {
        Bundle arguments = getArguments();
        // A missing bundle or missing key both give 1. For example, newInstance(3) makes the
        // picker open at 3:00.
        int initTime = arguments != null ? arguments.getInt(INTENT_EXTRA_INIT_TIME, 1) : 1;
        getDurationPicker().setSelectedTime(new TimeOfDay(initTime, 0));

        // A non-hideable sheet cannot be dragged away, so picking a value and saving is the way
        // the sheet is meant to close.
        bottomSheetBehavior.setHideable(false);
        // The click listener is attached only after the picker has been seeded, so an immediate
        // save posts the seeded hour.
        setupSaveClick();
    }

    private void setupSaveClick() {
        getSaveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeOfDay pickedTime = getDurationPicker().getSelectedTime();
                // Only the hour is posted and the minutes are dropped; a picker showing 2:30
                // produces an event carrying 2.
                EventBus2.getBus().post(new DestinationDurationUpdatedEvent(
                        (pickedTime == null ? selectedTime : pickedTime).getHourOfDay()));
                // Dismissal comes after posting, so the event is on the bus before the fragment
                // goes away.
                dismiss();
            }
        });
    }

    private DurationTripTimePickerView getDurationPicker() {
        return (DurationTripTimePickerView) durationPickerDelegate.getValue(this, delegatedProperties[0]);
    }

    private Button getSaveButton() {
        return (Button) saveButtonDelegate.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The hour travels through fragment arguments rather than a field, so setupBottomSheet can
         * read it on whichever instance shows the sheet.
         */
        public final DurationPickerFragment newInstance(int initTime) {
            DurationPickerFragment fragment = new DurationPickerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(INTENT_EXTRA_INIT_TIME, initTime);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
