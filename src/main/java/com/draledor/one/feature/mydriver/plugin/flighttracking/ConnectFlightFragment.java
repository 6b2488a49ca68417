/*
 * Runs the screen where a flight number and date are entered and a matching flight is linked to
 * the ride. The fragment is a passive view. onViewCreated builds a FlightConnectPresenter, routes
 * each input's click, text and editor-action events to presenter methods through small listener
 * classes, then asks the presenter to load any connected flight. The presenter calls back through
 * the FlightConnectView methods to toggle the progress bar, error text, flight-info panel,
 * buffer-time field and connect button. Views are fetched through a per-fragment cache that is
 * emptied in onDestroyView, after the presenter has been stopped.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.SoProgressBar;
import com.draledor.one.base.plugin.view.extensions.FragmentExtensionsKt;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.utils.DateFormatter;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.buffertime.BufferTime;
import com.draledor.one.feature.mydriver.plugin.view.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;

import org.threeten.bp.LocalDate;

import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.EventBusProvider;
import unnamed.NonEmptyTextValidator;
import unnamed.StringResourceIds;
import unnamed.TimeHelper;
import unnamed.FormValidationSet;

/**
 * Also serves as the date-set listener for the dialog opened in setDate, so the picked date comes
 * back through onDateSet.
 */
public final class ConnectFlightFragment extends BaseFragment implements FlightConnectView, DatePickerDialog.OnDateSetListener {
    /**
     * Shared creator. Its DefaultArgsMarker argument is ignored, and create returns a new fragment
     * with no arguments.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Maps a view id to its found View. It stays null until the first lookup and is emptied when
     * the view is destroyed, so views from an old layout are not handed out again.
     */
    private HashMap _$_findViewCache;
    /**
     * Assigned in onViewCreated. The listener classes read it at event time through presenterOf,
     * so it must be set before any of them can fire.
     */
    private FlightConnectPresenter presenter;
    /**
     * Receives the date-field validator in onViewCreated. Its validate() is run by both
     * hideDateError and showNoFlightNumber.
     */
    private final FormValidationSet validators = new FormValidationSet();

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker is never read; this only delegates to the private constructor.
         */
        public Factory(DefaultArgsMarker marker) {
            this();
        }

        public final ConnectFlightFragment create() {
            return new ConnectFlightFragment();
        }
    }

    /**
     * Each listener class keeps a reference to the fragment and forwards one event to one
     * presenter method.
     */
    static final class DateClickListener implements View.OnClickListener {
        final ConnectFlightFragment this$0;

        DateClickListener(ConnectFlightFragment connectFlightFragment) {
            this.this$0 = connectFlightFragment;
        }

        @Override
        public final void onClick(View view) {
            ConnectFlightFragment.presenterOf(this.this$0).showDatePicker();
        }
    }

    static final class BufferTimeClickListener implements View.OnClickListener {
        final ConnectFlightFragment this$0;

        BufferTimeClickListener(ConnectFlightFragment connectFlightFragment) {
            this.this$0 = connectFlightFragment;
        }

        @Override
        public final void onClick(View view) {
            ConnectFlightFragment.presenterOf(this.this$0).showBufferTime();
        }
    }

    static final class ConnectFlightClickListener implements View.OnClickListener {
        final ConnectFlightFragment this$0;

        ConnectFlightClickListener(ConnectFlightFragment connectFlightFragment) {
            this.this$0 = connectFlightFragment;
        }

        @Override
        public final void onClick(View view) {
            ConnectFlightFragment.presenterOf(this.this$0).connectFlight();
        }
    }

    static final class ManualEntryClickListener implements View.OnClickListener {
        final ConnectFlightFragment this$0;

        ManualEntryClickListener(ConnectFlightFragment connectFlightFragment) {
            this.this$0 = connectFlightFragment;
        }

        @Override
        public final void onClick(View view) {
            ConnectFlightFragment.presenterOf(this.this$0).openManualEntry();
        }
    }

    /**
     * The before and after callbacks defer to SimpleTextWatcher's DefaultImpls; only onTextChanged
     * reaches the presenter.
     */
    public static final class FlightNumberWatcher implements SimpleTextWatcher {
        final ConnectFlightFragment this$0;

        FlightNumberWatcher(ConnectFlightFragment connectFlightFragment) {
            this.this$0 = connectFlightFragment;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            SimpleTextWatcher.DefaultImpls.afterTextChanged(this, editable);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            SimpleTextWatcher.DefaultImpls.beforeTextChanged(this, charSequence, i, i2, i3);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Sends the whole current text on every change, not only the edited part.
            ConnectFlightFragment.presenterOf(this.this$0).setFlightNumber(String.valueOf(charSequence));
        }
    }

    static final class FlightNumberEditorActionListener implements TextView.OnEditorActionListener {
        final ConnectFlightFragment this$0;

        FlightNumberEditorActionListener(ConnectFlightFragment connectFlightFragment) {
            this.this$0 = connectFlightFragment;
        }

        /**
         * For any editor action, hides the keyboard and moves focus to the outer layout. Returning
         * true marks the action as consumed.
         */
        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            ActivityHelper.INSTANCE.hideKeyboard(this.this$0.getActivity());
            ((LinearLayout) this.this$0._$_findCachedViewById(MyDriverIds.fragmentConnectFlightLayout)).requestFocus();
            return true;
        }
    }

    /**
     * Static accessor used by the listener classes. It returns null if called before onViewCreated
     * has run.
     */
    public static final FlightConnectPresenter presenterOf(ConnectFlightFragment connectFlightFragment) {
        return connectFlightFragment.presenter;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Keeps the map object and only drops its entries, so the next lookup repopulates the same
        // map.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showLoading() {
        // Turns off and clears the flight-number error. The progress bar is left alone;
        // showValidating and showContent handle it.
        SoTextInputLayout soTextInputLayout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberInputLayout);
        soTextInputLayout.setErrorEnabled(false);
        SoTextInputLayout soTextInputLayout2 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberInputLayout);
        soTextInputLayout2.setError(null);
    }

    @Override
    public void setFlightNumberText(String str) {
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setText(str);
    }

    @Override
    public void showValidating() {
        // showValidating and showContent toggle this same progress bar, so the presenter has to
        // pair the two calls.
        SoProgressBar soProgressBar = (SoProgressBar) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightLoadingProgressBar);
        soProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDateError() {
        // Runs validate() on the validator list, which in this class holds only the date-field
        // NonEmptyTextValidator.
        this.validators.validate();
    }

    @Override
    public void clearError() {
        // Only hides the keyboard. Any error text already set stays in place.
        ActivityHelper.INSTANCE.hideKeyboard(getActivity());
    }

    @Override
    public void showNoFlightNumber() {
        // Same call as hideDateError: it re-runs the single date-field validator.
        this.validators.validate();
    }

    @Override
    public void showDateHint() {
        // Raises the soft keyboard aimed at the flight-number field.
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText);
        ActivityHelper.INSTANCE.showSoftKeyboard(getActivity(), textInputEditText);
    }

    @Override
    public void setDate(LocalDate localDate) {
        Context context = getContext();
        // Opens a themed date picker preset to localDate. DatePickerDialog months are 0-based, so
        // monthValue March (3) is passed as 2, and onDateSet adds the 1 back.
        DatePickerDialog dialog = new DatePickerDialog(context, Styles.MdBaseLayout_DateTimePicker, this, localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth()) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                // -1 is DialogInterface.BUTTON_POSITIVE. Dialog buttons exist only once the dialog
                // is attached, which is why the recoloring is done here.
                getButton(-1).setTextColor(ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_orange));
            }
        };
        DatePicker datePicker = dialog.getDatePicker();
        // Sets the earliest pickable instant to one second before now, so today stays selectable
        // while earlier days are blocked.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    @Override
    public void setDateText(String str) {
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightDateEditText)).setText(str);
    }

    @Override
    public void setBufferTime(int i) {
        // Stores nothing on screen itself. It posts the value as a BufferTime event on the shared
        // bus for whatever subscribes.
        EventBusProvider.getBus().post(new BufferTime(i));
    }

    @Override
    public void showError(String str) {
        // Enables the error slot before setting the text; showLoading reverses both steps.
        SoTextInputLayout soTextInputLayout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberInputLayout);
        soTextInputLayout.setErrorEnabled(true);
        SoTextInputLayout soTextInputLayout2 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberInputLayout);
        soTextInputLayout2.setError(str);
    }

    @Override
    public void hideError() {
        // Returns the screen to its no-flight state: connect button disabled, info panel and
        // buffer-time field hidden, and all drawables removed from the flight-number field.
        // showFlightInfo is the inverse.
        Button button = (Button) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        button.setEnabled(false);
        View findCachedView = _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightFlightInfo);
        findCachedView.setVisibility(View.GONE);
        SoTextInputLayout soTextInputLayout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightBufferTimeInputLayout);
        soTextInputLayout.setVisibility(View.GONE);
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void showContent() {
        SoProgressBar soProgressBar = (SoProgressBar) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightLoadingProgressBar);
        soProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        FlightConnectPresenter flightConnectPresenter = this.presenter;
        // Converts the picker's 0-based month to LocalDate's 1-based one: picking December gives
        // i2 = 11, which becomes month 12.
        LocalDate of = LocalDate.of(i, i2 + 1, i3);
        flightConnectPresenter.setDate(of);
    }

    @Override
    public void showFlightInfo(PresentableFlightInfo presentableFlightInfo) {
        // Enables connect, shows the info panel and buffer field, then fills the six airport,
        // terminal and time views and the buffer-time text from presentableFlightInfo.
        Button button = (Button) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        button.setEnabled(true);
        View findCachedView = _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightFlightInfo);
        findCachedView.setVisibility(View.VISIBLE);
        SoTextInputLayout soTextInputLayout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightBufferTimeInputLayout);
        soTextInputLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView) _$_findCachedViewById(MyDriverIds.viewFlightInfoDepartureAirportTextView);
        textView.setText(presentableFlightInfo.getDepartureAirport());
        TextView textView2 = (TextView) _$_findCachedViewById(MyDriverIds.viewFlightInfoArrivalAirportTextView);
        textView2.setText(presentableFlightInfo.getArrivalAirport());
        TextView textView3 = (TextView) _$_findCachedViewById(MyDriverIds.viewFlightInfoDepartureTerminalTextView);
        textView3.setText(presentableFlightInfo.getDepartureTerminal());
        TextView textView4 = (TextView) _$_findCachedViewById(MyDriverIds.viewFlightInfoArrivalTerminalTextView);
        textView4.setText(presentableFlightInfo.getArrivalTerminal());
        TextView textView5 = (TextView) _$_findCachedViewById(MyDriverIds.viewFlightInfoDepartureTimeTextView);
        textView5.setText(presentableFlightInfo.getDepartureTime());
        TextView textView6 = (TextView) _$_findCachedViewById(MyDriverIds.viewFlightInfoArrivalTimeTextView);
        textView6.setText(presentableFlightInfo.getArrivalTime());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightBufferTimeEditText)).setText(presentableFlightInfo.getBufferTime());
        // The button text becomes two lines. The first is the brand-cased title in the h3 style,
        // followed by a newline. The second is the brand-cased pickup time in the h6 style,
        // formatted by DateFormatter with " - " as the separator.
        Button button2 = (Button) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        String string = getString(StringResourceIds.ride_booking_set_pickup_time);
        String brandCase = SpannableExtensionsKt.toBrandCase(string);
        Context context = getContext();
        SpannableStringBuilder concatSpanned = SpannableExtensionsKt.concat(SpannableExtensionsKt.applyTextAppearance$default(brandCase, context, Styles.BaseLayout_TextAppearance_Headline_h3_White, null, null, 12, null), "\n");
        DateFormatter dateFormatter = DateFormatter.instance;
        Context context2 = getContext();
        String formatDateTime = SpannableExtensionsKt.toBrandCase(dateFormatter.formatDateTime(context2, presentableFlightInfo.getPickupTime(), " - "));
        Context context3 = getContext();
        button2.setText(SpannableExtensionsKt.concat(concatSpanned, SpannableExtensionsKt.applyTextAppearance$default(formatDateTime, context3, Styles.BaseLayout_TextAppearance_Headline_h6_White, null, null, 12, null)));
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText);
        Context context4 = getContext();
        // Puts the check icon at the end of the field using its intrinsic bounds. hideError
        // removes it by setting all four drawables to null.
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, context4.getDrawable(Drawable2.ico_check), null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(LayoutIds.view_connect_flight, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior(this, null, null, 3, null);
        // _$_findCachedViewById depends on getView(), which is set once onCreateView has returned,
        // so lookups work from here on.
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightBottomLayout);
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightBottomLayoutHolder);
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightLayout);
        FragmentExtensionsKt.addKeyboardStateBehavior(this, linearLayout, frameLayout, linearLayout2, null, 8, null);
        Context context = getContext();
        // Built before any listener is attached and before loadConnectedFlight, since both paths
        // dereference the presenter.
        this.presenter = new FlightConnectPresenter(this, new FlightConnectMessagesImpl(context), new TimeHelper(), null, 8, null);
        Button button = (Button) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton);
        String string = getString(StringResourceIds.ride_booking_set_pickup_time);
        String brandCase = SpannableExtensionsKt.toBrandCase(string);
        Context context2 = getContext();
        // The initial button text is only the title line; showFlightInfo later rebuilds it with
        // the pickup time added.
        button.setText(SpannableExtensionsKt.applyTextAppearance$default(brandCase, context2, Styles.BaseLayout_TextAppearance_Headline_h3_White, null, null, 12, null));
        TextView textView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightMessageTextView);
        textView.setText(getString(StringResourceIds.ride_booking_flight_comercial_info));
        SoTextInputLayout soTextInputLayout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightDateTextInputLayout);
        soTextInputLayout.setHint(getString(StringResourceIds.ride_text_date));
        // FormValidationSet is used here as a list. Only the date field gets a validator, carrying
        // the arrival-time-required message.
        ArrayList arrayList = this.validators;
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightDateEditText);
        String string2 = getString(StringResourceIds.ride_error_booking_arrival_time_required);
        arrayList.add(new NonEmptyTextValidator(textInputEditText, string2));
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightDateEditText)).setOnClickListener(new DateClickListener(this));
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightBufferTimeEditText)).setOnClickListener(new BufferTimeClickListener(this));
        ((Button) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightConnectFlightButton)).setOnClickListener(new ConnectFlightClickListener(this));
        ((TextView) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightManualEntryButton)).setOnClickListener(new ManualEntryClickListener(this));
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).addTextChangedListener(new FlightNumberWatcher(this));
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightFlightNumberEditText)).setOnEditorActionListener(new FlightNumberEditorActionListener(this));
        // Runs last, after every listener is in place, so the presenter's callbacks act on a fully
        // wired screen.
        FlightConnectPresenter flightConnectPresenter = this.presenter;
        flightConnectPresenter.loadConnectedFlight();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped and the keyboard hidden while the view still exists. The cache
        // is cleared after super, so a recreated view starts with fresh lookups.
        FlightConnectPresenter flightConnectPresenter = this.presenter;
        flightConnectPresenter.stop();
        ActivityHelper.INSTANCE.hideKeyboard(getActivity());
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public View _$_findCachedViewById(int i) {
        // Creates the map lazily on first use.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // On a miss, looks the id up under the current view and stores the result. A stored null
        // counts as a miss again on the next call, so the lookup is retried.
        if (view == null) {
            View view2 = getView();
            // With no view yet, or after it is destroyed, returns null and caches nothing.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
