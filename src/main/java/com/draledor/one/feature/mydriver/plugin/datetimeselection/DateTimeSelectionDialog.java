/*
 * Bottom-sheet dialog where the user picks a ride type (ride now, scheduled or connected flight)
 * and a date-time, acting as the passive view of a DateTimeSelectionPresenter. Factory.newInstance
 * packs the initial date-time and two flags into the fragment arguments. setupView reads them
 * back, wires the save button, the date field and the radio group to presenter calls, then creates
 * the presenter and calls initialize. After that the presenter drives the screen through the view
 * methods: option visibility and labels, the checked ride type, the shown date-time, and a
 * too-early warning that disables saving. onDestroyView stops the presenter.
 */
package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.draledor.one.base.plugin.view.BaseBottomSheetDialogFragment;
import com.draledor.one.base.utils.DateFormatter;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.Arrays;
import java.util.HashMap;

import org.threeten.bp.LocalDateTime;

import unnamed.ColorIds;
import unnamed.DefaultConstructorMarker;
import unnamed.DimenIds;
import unnamed.IconRes;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;

public final class DateTimeSelectionDialog extends BaseBottomSheetDialogFragment implements DateTimeSelectionView {
    /**
     * Property descriptors for the nine view delegates. Each getter below passes the entry at its
     * own index, so the slots filled in the static block must stay in step with those getters.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * The Factory instance that callers use to build dialogs with their arguments.
     */
    public static final Factory factory;
    /**
     * Assigned in setupView and stopped in onDestroyView; until it is assigned, every read through
     * access$getPresenter$p fails, and so does onDestroyView.
     */
    private DateTimeSelectionPresenter presenter;
    /**
     * Each delegate is built from a layout view id and is read only through its matching getter
     * further down.
     */
    private final ManagedLazyProperty dateTimeEditInputLayout$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionDateTimeInputLayout);
    private final ManagedLazyProperty dateTimeEditText$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionDateTimeEditText);
    private final ManagedLazyProperty saveButton$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionSaveButton);
    private final ManagedLazyProperty noOnDemandInfoTextView$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionNoOnDemandRidesInfoTextView);
    private final ManagedLazyProperty radioGroup$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionRadioGroup);
    private final ManagedLazyProperty rideNowRadioButton$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionRideNowRadioButton);
    private final ManagedLazyProperty scheduleRideRadioButton$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionScheduleRideRadioButton);
    private final ManagedLazyProperty scheduleLabelTextView$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionScheduleLabelTextView);
    private final ManagedLazyProperty connectFlightRadioButton$delegate = bindView(MyDriverIds.fragmentDateTimeSelectionConnectFlightRadioButton);
    private HashMap viewCache;

    static {
        // Slots: 0 save button, 1 input layout, 2 edit text, 3 ride now, 4 schedule, 5 radio
        // group, 6 schedule label, 7 connect flight, 8 no-on-demand info. A new bound view needs a
        // larger array, a new slot here and a getter that uses that index.
        KProperty[] properties = new KProperty[9];
        PropertyReference1Impl saveButton = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "saveButton", "getSaveButton()Landroid/widget/Button;");
        Reflection.property1(saveButton);
        properties[0] = saveButton;
        PropertyReference1Impl dateTimeEditInputLayout = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "dateTimeEditInputLayout", "getDateTimeEditInputLayout()Lcom/google/android/material/textfield/TextInputLayout;");
        Reflection.property1(dateTimeEditInputLayout);
        properties[1] = dateTimeEditInputLayout;
        PropertyReference1Impl dateTimeEditText = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "dateTimeEditText", "getDateTimeEditText()Landroid/widget/EditText;");
        Reflection.property1(dateTimeEditText);
        properties[2] = dateTimeEditText;
        PropertyReference1Impl rideNowRadioButton = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "rideNowRadioButton", "getRideNowRadioButton()Landroid/widget/RadioButton;");
        Reflection.property1(rideNowRadioButton);
        properties[3] = rideNowRadioButton;
        PropertyReference1Impl scheduleRideRadioButton = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "scheduleRideRadioButton", "getScheduleRideRadioButton()Landroid/widget/RadioButton;");
        Reflection.property1(scheduleRideRadioButton);
        properties[4] = scheduleRideRadioButton;
        PropertyReference1Impl radioGroup = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "radioGroup", "getRadioGroup()Landroid/widget/RadioGroup;");
        Reflection.property1(radioGroup);
        properties[5] = radioGroup;
        PropertyReference1Impl scheduleLabelTextView = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "scheduleLabelTextView", "getScheduleLabelTextView()Landroid/widget/TextView;");
        Reflection.property1(scheduleLabelTextView);
        properties[6] = scheduleLabelTextView;
        PropertyReference1Impl connectFlightRadioButton = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "connectFlightRadioButton", "getConnectFlightRadioButton()Landroid/widget/RadioButton;");
        Reflection.property1(connectFlightRadioButton);
        properties[7] = connectFlightRadioButton;
        PropertyReference1Impl noOnDemandInfoTextView = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeSelectionDialog.class), "noOnDemandInfoTextView", "getNoOnDemandInfoTextView()Landroid/widget/TextView;");
        Reflection.property1(noOnDemandInfoTextView);
        properties[8] = noOnDemandInfoTextView;
        $$delegatedProperties = properties;
        factory = new Factory(null);
    }

    /**
     * Builds dialogs whose state lives in the argument Bundle, so the values are still there when
     * Android recreates the fragment from its arguments.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the date-time as a Serializable under selected_date_time and the two flags under
         * is_manual_entry and should_ignore_airport_pickup. setupView reads back exactly these
         * keys, so a rename must change both places.
         */
        public final DateTimeSelectionDialog newInstance(LocalDateTime initialDateTime, boolean manualEntry, boolean ignoreAirportPickup) {
            Intrinsics.checkParameterIsNotNull(initialDateTime, "initialDateTime");
            DateTimeSelectionDialog dialog = new DateTimeSelectionDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("selected_date_time", initialDateTime);
            bundle.putBoolean("is_manual_entry", manualEntry);
            bundle.putBoolean("should_ignore_airport_pickup", ignoreAirportPickup);
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Ignores the marker and only forwards to the private constructor, which lets the static
         * block create the factory instance.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Returns the presenter, failing if it has not been created in setupView yet.
    public static final DateTimeSelectionPresenter access$getPresenter$p(DateTimeSelectionDialog dialog) {
        DateTimeSelectionPresenter dateTimeSelectionPresenter = dialog.presenter;
        if (dateTimeSelectionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return dateTimeSelectionPresenter;
    }

    /**
     * A tap on the save button goes to presenter.onTimeClicked and a tap on the date-time field
     * goes to onDateClicked. Both look up the presenter at click time, so they work only after
     * setupView has assigned it.
     */
    private final void bindClickListeners() {
        getSaveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                access$getPresenter$p(DateTimeSelectionDialog.this).onTimeClicked();
            }
        });
        getDateTimeEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                access$getPresenter$p(DateTimeSelectionDialog.this).onDateClicked();
            }
        });
    }

    /**
     * Formats a millisecond value with RideTimeFormatter for display in messages. It needs an
     * attached context and throws a NullPointerException when getContext returns null.
     */
    private final String formatTime(long millis) {
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            return RideTimeFormatter.format(context, millis);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Uses the schedule-message string resource as a format pattern with formatTime(millis) as its
     * single argument, then applies the small-medium text appearance. Both the schedule label and
     * the second line of the scheduled button's text use it.
     */
    private final SpannableString buildScheduleMessage(long millis) {
        String stringResource = getString(StringResourceIds.ride_booking_time_picker_schedule_message);
        Intrinsics.checkExpressionValueIsNotNull(stringResource, "getString(RB.string.ride\u2026_picker_schedule_message)");
        String format = String.format(stringResource, Arrays.copyOf(new Object[]{formatTime(millis)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            return SpannableExtensionsKt.applyTextAppearance$default(format, context, StyleResourceIds.BaseLayout_TextAppearance_Small_Medium, null, null, 12, null);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void hideTimeWarning() {
        getDateTimeEditInputLayout().setError(null);
        getDateTimeEditInputLayout().setErrorEnabled(false);
        getSaveButton().setEnabled(true);
    }

    @Override
    protected View inflateView() {
        View inflate = View.inflate(getContext(), LayoutIds.fragment_date_time_selection, null);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "View.inflate(context, R.…ate_time_selection, null)");
        return inflate;
    }

    @Override
    public void showPrebookingWarning(long millis) {
        TextInputLayout dateTimeEditInputLayout = getDateTimeEditInputLayout();
        String stringResource = getString(StringResourceIds.ride_booking_time_too_early);
        Intrinsics.checkExpressionValueIsNotNull((Object) stringResource, "getString(RB.string.ride_booking_time_too_early)");
        String format = String.format(stringResource, Arrays.copyOf(new Object[]{formatTime(millis)}, 1));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        dateTimeEditInputLayout.setError(format);
        getDateTimeEditInputLayout().setErrorEnabled(true);
        getSaveButton().setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // When setupView never created the presenter, this throws before the base teardown and
        // before the cache is cleared. Otherwise the presenter is stopped first, then the view is
        // destroyed and the cache cleared.
        DateTimeSelectionPresenter dateTimeSelectionPresenter = this.presenter;
        if (dateTimeSelectionPresenter != null) {
            dateTimeSelectionPresenter.stop();
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void clearTimeSelection() {
        dismiss();
    }

    @Override
    protected void setupView(View view, Dialog dialog, View bottomSheet, BottomSheetBehavior<?> bottomSheetBehavior) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
        Intrinsics.checkParameterIsNotNull(bottomSheetBehavior, "bottomSheetBehavior");
        // Without arguments the date-time is null and both flags are false. The presenter receives
        // these values as they are.
        Bundle arguments = getArguments();
        LocalDateTime localDateTime = (LocalDateTime) (arguments != null ? arguments.getSerializable("selected_date_time") : null);
        Bundle arguments2 = getArguments();
        boolean z = arguments2 != null ? arguments2.getBoolean("is_manual_entry", false) : false;
        Bundle arguments3 = getArguments();
        boolean z2 = arguments3 != null ? arguments3.getBoolean("should_ignore_airport_pickup", false) : false;
        bindClickListeners();
        // The ride-now and schedule ids map to their own ride types. Every other id, including the
        // -1 that RadioGroup reports when its check is cleared, selects CONNECTED_FLIGHT.
        getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == MyDriverIds.fragmentDateTimeSelectionRideNowRadioButton) {
                    access$getPresenter$p(DateTimeSelectionDialog.this).selectRideType(TimePickerConfig.RideType.ON_DEMAND);
                } else if (checkedId == MyDriverIds.fragmentDateTimeSelectionScheduleRideRadioButton) {
                    access$getPresenter$p(DateTimeSelectionDialog.this).selectRideType(TimePickerConfig.RideType.SCHEDULED);
                } else {
                    access$getPresenter$p(DateTimeSelectionDialog.this).selectRideType(TimePickerConfig.RideType.CONNECTED_FLIGHT);
                }
            }
        });
        // Must be assigned before initialize, because calls made during initialize can reach the
        // listeners above, which read this field. For example, showRideType(SCHEDULED) checks a
        // grouped button, and the group listener then sends SCHEDULED back to the presenter.
        this.presenter = new DateTimeSelectionPresenter(this, localDateTime, z, z2);
        DateTimeSelectionPresenter dateTimeSelectionPresenter = this.presenter;
        if (dateTimeSelectionPresenter != null) {
            dateTimeSelectionPresenter.initialize();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void showTimePickerConfig(TimePickerConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        DensityUtils.setVisible$default(getNoOnDemandInfoTextView(), config.isNoOnDemandInfoVisible(), 0, 2, null);
        DensityUtils.setVisible$default(getConnectFlightRadioButton(), config.isConnectFlightVisible(), 0, 2, null);
        DensityUtils.setVisible$default(getRideNowRadioButton(), config.isRideNowVisible(), 0, 2, null);
        DensityUtils.setVisible$default(getScheduleRideRadioButton(), config.isScheduleVisible(), 0, 2, null);
        DensityUtils.setVisible$default(getDateTimeEditInputLayout(), config.isDateTimeVisible(), 0, 2, null);
        DensityUtils.setVisible$default(getScheduleLabelTextView(), config.isScheduleLabelVisible(), 0, 2, null);
        getScheduleLabelTextView().setText(buildScheduleMessage(config.getMinPreBookingTime()));
        // Each getContext result is checked on its own; a detached fragment makes this method
        // throw a NullPointerException partway through, leaving some labels already updated.
        Context rideNowContext = getContext();
        if (rideNowContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Each colour comes from its button's checked state at this moment: orange when checked,
        // black otherwise. Nothing else in this class recolours the buttons, so later check
        // changes keep the old colours until this method runs again.
        int rideNowColor = getRideNowRadioButton().isChecked() ? rideNowContext.getColor(ColorIds.BaseLayout_color_orange) : rideNowContext.getColor(ColorIds.BaseLayout_color_black);
        Context scheduleContext = getContext();
        if (scheduleContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int scheduleColor = getScheduleRideRadioButton().isChecked() ? scheduleContext.getColor(ColorIds.BaseLayout_color_orange) : scheduleContext.getColor(ColorIds.BaseLayout_color_black);
        Context connectFlightContext = getContext();
        if (connectFlightContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int connectFlightColor = getConnectFlightRadioButton().isChecked() ? connectFlightContext.getColor(ColorIds.BaseLayout_color_orange) : connectFlightContext.getColor(ColorIds.BaseLayout_color_black);
        RadioButton rideNowRadioButton = getRideNowRadioButton();
        String stringResource = getString(StringResourceIds.ride_booking_time_picker_immediate);
        Intrinsics.checkExpressionValueIsNotNull((Object) stringResource, "getString(RB.string.ride…ng_time_picker_immediate)");
        String brandCase = SpannableExtensionsKt.toBrandCase(stringResource);
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Ride-now label: a brand-cased title in the h4 appearance, a newline, then the
            // immediate message in the small-medium appearance, with the whole text tinted
            // rideNowColor. The other two buttons follow the same two-line pattern.
            SpannableStringBuilder applyColor = SpannableExtensionsKt.concat(SpannableExtensionsKt.inColor(SpannableExtensionsKt.applyTextAppearance$default(brandCase, context, StyleResourceIds.BaseLayout_TextAppearance_Headline_h4, null, null, 12, null), rideNowColor), "\n");
            String stringResource2 = getString(StringResourceIds.ride_booking_time_picker_immediate_message);
            Intrinsics.checkExpressionValueIsNotNull((Object) stringResource2, "getString(RB.string.ride…picker_immediate_message)");
            Context context2 = getContext();
            if (context2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                rideNowRadioButton.setText(SpannableExtensionsKt.inColor(SpannableExtensionsKt.concat(applyColor, SpannableExtensionsKt.applyTextAppearance$default(stringResource2, context2, StyleResourceIds.BaseLayout_TextAppearance_Small_Medium, null, null, 12, null)), rideNowColor));
                RadioButton scheduleRideRadioButton = getScheduleRideRadioButton();
                String stringResource3 = getString(StringResourceIds.ride_booking_time_picker_schedule_ride);
                Intrinsics.checkExpressionValueIsNotNull((Object) stringResource3, "getString(RB.string.ride…ime_picker_schedule_ride)");
                String brandCase2 = SpannableExtensionsKt.toBrandCase(stringResource3);
                Context context3 = getContext();
                if (context3 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context3, "context!!");
                    // The scheduled button's second line reuses buildScheduleMessage, so it shows
                    // the same minimum pre-booking time as the schedule label, tinted
                    // scheduleColor.
                    scheduleRideRadioButton.setText(SpannableExtensionsKt.inColor(SpannableExtensionsKt.concat(SpannableExtensionsKt.concat(SpannableExtensionsKt.inColor(SpannableExtensionsKt.applyTextAppearance$default(brandCase2, context3, StyleResourceIds.BaseLayout_TextAppearance_Headline_h4, null, null, 12, null), scheduleColor), "\n"), buildScheduleMessage(config.getMinPreBookingTime())), scheduleColor));
                    RadioButton connectFlightRadioButton = getConnectFlightRadioButton();
                    String stringResource4 = getString(StringResourceIds.ride_booking_time_picker_airport_pickup);
                    Intrinsics.checkExpressionValueIsNotNull((Object) stringResource4, "getString(RB.string.ride…me_picker_airport_pickup)");
                    String brandCase3 = SpannableExtensionsKt.toBrandCase(stringResource4);
                    Context context4 = getContext();
                    if (context4 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(context4, "context!!");
                        // Airport pickup button: the same title, newline and message layout,
                        // tinted connectFlightColor.
                        SpannableStringBuilder applyColor3 = SpannableExtensionsKt.concat(SpannableExtensionsKt.inColor(SpannableExtensionsKt.applyTextAppearance$default(brandCase3, context4, StyleResourceIds.BaseLayout_TextAppearance_Headline_h4, null, null, 12, null), connectFlightColor), "\n");
                        String stringResource5 = getString(StringResourceIds.ride_booking_time_picker_airport_pickup_message);
                        Intrinsics.checkExpressionValueIsNotNull((Object) stringResource5, "getString(RB.string.ride…r_airport_pickup_message)");
                        Context context5 = getContext();
                        if (context5 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(context5, "context!!");
                            connectFlightRadioButton.setText(SpannableExtensionsKt.inColor(SpannableExtensionsKt.concat(applyColor3, SpannableExtensionsKt.applyTextAppearance$default(stringResource5, context5, StyleResourceIds.BaseLayout_TextAppearance_Small_Medium, null, null, 12, null)), connectFlightColor));
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void showRideType(TimePickerConfig.RideType selectedType) {
        Intrinsics.checkParameterIsNotNull(selectedType, "selectedType");
        switch (selectedType) {
            case ON_DEMAND:
                getRideNowRadioButton().setChecked(true);
                return;
            case SCHEDULED:
                getScheduleRideRadioButton().setChecked(true);
                return;
            case CONNECTED_FLIGHT:
                getConnectFlightRadioButton().setChecked(true);
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void showSelectedDateTime(LocalDateTime dateTime) {
        // Formats the date-time with DateFormatter using the fragment context, brand-cases it and
        // shows it in the edit text with the calendar icon prepended, using the rhythmSixth
        // dimension in pixels. Without an attached context it throws a NullPointerException before
        // touching the field.
        Intrinsics.checkParameterIsNotNull(dateTime, "dateTime");
        DateFormatter dateFormatter = DateFormatter.instance;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            String brandCase = SpannableExtensionsKt.toBrandCase(DateFormatter.formatDateTime$default(dateFormatter, context, dateTime, null, 4, null));
            Context context2 = getDateTimeEditText().getContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) context2, "dateTimeEditText.context");
            getDateTimeEditText().setText(SpannableExtensionsKt.prependDrawableRes$default(brandCase, context2, IconRes.ico_calendar, null, getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmSixth), 4, null));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    private final EditText getDateTimeEditText() {
        // Every getter passes the descriptor at the slot the static block gave its view, here 2
        // for the edit text; the index and the slot must match.
        return (EditText) this.dateTimeEditText$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final Button getSaveButton() {
        return (Button) this.saveButton$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getNoOnDemandInfoTextView() {
        return (TextView) this.noOnDemandInfoTextView$delegate.getValue(this, $$delegatedProperties[8]);
    }

    private final RadioGroup getRadioGroup() {
        return (RadioGroup) this.radioGroup$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final RadioButton getRideNowRadioButton() {
        return (RadioButton) this.rideNowRadioButton$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final RadioButton getScheduleRideRadioButton() {
        return (RadioButton) this.scheduleRideRadioButton$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final TextInputLayout getDateTimeEditInputLayout() {
        return (TextInputLayout) this.dateTimeEditInputLayout$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getScheduleLabelTextView() {
        return (TextView) this.scheduleLabelTextView$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final RadioButton getConnectFlightRadioButton() {
        return (RadioButton) this.connectFlightRadioButton$delegate.getValue(this, $$delegatedProperties[7]);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clears the cached views when the map exists. onDestroyView calls this after the
        // presenter is stopped and the base view is destroyed.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
