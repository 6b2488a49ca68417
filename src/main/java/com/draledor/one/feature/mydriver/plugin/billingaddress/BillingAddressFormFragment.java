/*
 * Shows a billing address form that either creates a new address or edits one passed in through
 * the fragment arguments, and hands the entered values to a BillingAddressPresenter.
 * Factory.newInstance packs a customer id, profile id, optional address and country code into the
 * arguments. onViewCreated reads them back, prefills the fields in edit mode, registers
 * required-field validators and click listeners, then builds the presenter and has it load country
 * codes. The presenter gets this fragment as its view, and the BillingAddressView methods here
 * toggle the state field, set the country text, post progress-overlay events and request the
 * form's detachment. Views are looked up through a per-fragment id cache, which onDestroyView
 * clears after stopping the presenter.
 */
package com.draledor.one.feature.mydriver.plugin.billingaddress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.extensions.FragmentExtensionsKt;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.countrycode.ShowCountrySelectEvent;
import com.draledor.one.feature.mydriver.plugin.view.salutation.SalutationRadioView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CountryUtils;
import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.FormValidationSet;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;
import unnamed.RequiredFieldValidator;

/**
 * The presenter exists only once onViewCreated has reached initPresenter; getPresenter, submitForm
 * and onDestroyView throw an uninitialized-property exception if it was never built.
 */
public final class BillingAddressFormFragment extends BaseFragment implements BillingAddressView {

    /**
     * One shared factory; the constructor it uses ignores its argument and delegates to the
     * private one.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Set in initPresenter and stopped in onDestroyView; a null value means initPresenter never
     * ran.
     */
    private BillingAddressPresenter presenter;
    /**
     * Built in setupFormValidation and consulted by submitForm before anything is sent to the
     * presenter.
     */
    private FormValidationSet formValidationSet;
    /**
     * Non-null only in edit mode, when the arguments held an MdBillingAddress; it supplies the
     * prefilled values and the address id for the submitted form.
     */
    private MdBillingAddress billingAddress;
    /**
     * Maps view ids to views found under getView(), created lazily on first lookup.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutIds.fragment_billing_address_form, group, false);
    }

    @Override
    public void onDestroyView() {
        // Teardown order: stop the presenter, hide the keyboard, let the base class destroy the
        // view, then drop cached views so none from the old hierarchy are reused.
        BillingAddressPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.stop();
            ActivityHelper.Companion.hideKeyboard(getActivity());
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        } else {
            // Reached when the view is destroyed before initPresenter ran; it throws, so
            // super.onDestroyView and the cache clearing are skipped.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String countryCode;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Adjusts the layout to the soft keyboard using the extension's default options.
        FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior$default(this, null, null, 3, null);
        Button button = (Button) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormSaveButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "fragmentBillingAddressFormSaveButton");
        LinearLayout layout = (LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormContainer);
        Intrinsics.checkExpressionValueIsNotNull(layout, "fragmentBillingAddressFormContainer");
        FrameLayout layout1 = (FrameLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormSaveButtonContainer);
        Intrinsics.checkExpressionValueIsNotNull(layout1, "fragmentBillingAddressFormSaveButtonContainer");
        // Gives the keyboard-state behaviour the save button together with the form container and
        // the button container, so it can react when the keyboard shows or hides.
        FragmentExtensionsKt.addKeyboardStateBehavior$default(this, button, layout, layout1, null, 8, null);
        Bundle arguments = getArguments();
        // Falls back to an empty country code when the fragment has no arguments or the key is
        // absent.
        if (arguments == null || (countryCode = arguments.getString("extra_current_location_country_code")) == null) {
            countryCode = "";
        }
        Bundle arguments1 = getArguments();
        Serializable serializable = null;
        if (arguments1 != null) {
            serializable = arguments1.getSerializable("extra_billing_address");
        }
        // Anything that is not an MdBillingAddress, including the null a factory call without an
        // address stores, leaves billingAddress null and the form in add mode.
        billingAddress = (MdBillingAddress) (!(serializable instanceof MdBillingAddress) ? null : serializable);
        MdBillingAddress currentAddress = billingAddress;
        // Edit mode: both app bar titles become the edit-address string and the fields are
        // prefilled before any validator or listener is attached.
        if (currentAddress != null) {
            SoAppBar bar = (SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressAppBar);
            String string = getString(StringResourceIds.ride_text_edit_address);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(RB.string.ride_text_edit_address)");
            bar.setTitles(string, string);
            fillForm(currentAddress);
        }
        // initPresenter must come after the billingAddress assignment above because it passes that
        // field to the presenter; it receives the country name looked up from the code, not the
        // code itself.
        setupFormValidation();
        setupCountryField();
        setupSaveButton();
        initPresenter(getCountryName(countryCode));
    }

    /**
     * Copies each address field into its input; the salutation goes through toSalutationItem, so
     * any model value other than FEMALE or COMPANY selects MALE.
     */
    private void fillForm(MdBillingAddress address) {
        ((SalutationRadioView) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormSalutationRadioView)).setSelectedSalutation(SalutationMappingKt.toSalutationItem(address.getSalutation()));
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormFirstNameEditText)).setText(address.getFirstName());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormLastNameEditText)).setText(address.getLastName());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCompanyEditText)).setText(address.getCompanyName());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStreetEditText)).setText(address.getAddress1());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormZipCodeEditText)).setText(address.getZip());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCityEditText)).setText(address.getCity());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStateEditText)).setText(address.getStateCode());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCountryEditText)).setText(address.getCountry());
        // Only prefilled addresses get a disabled state field; nothing in this class enables it
        // again.
        EditText text = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStateEditText);
        Intrinsics.checkExpressionValueIsNotNull(text, "fragmentBillingAddressFormStateEditText");
        text.setEnabled(false);
    }

    /**
     * Creates a fresh set with required-field validators for first name, last name, street, zip,
     * city, country and state, in that order; company has no validator, so it may stay empty.
     */
    private void setupFormValidation() {
        formValidationSet = new FormValidationSet();
        ArrayList validationSet = this.formValidationSet;
        if (validationSet != null) {
            SoTextInputLayout layout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormFirstNameInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "fragmentBillingAddressFormFirstNameInputLayout");
            validationSet.add(new RequiredFieldValidator(layout, false, 2, null));
            ArrayList validationSet1 = this.formValidationSet;
            if (validationSet1 != null) {
                SoTextInputLayout layout1 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormLastNameInputLayout);
                Intrinsics.checkExpressionValueIsNotNull(layout1, "fragmentBillingAddressFormLastNameInputLayout");
                validationSet1.add(new RequiredFieldValidator(layout1, false, 2, null));
                ArrayList validationSet2 = this.formValidationSet;
                if (validationSet2 != null) {
                    SoTextInputLayout layout2 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStreetInputLayout);
                    Intrinsics.checkExpressionValueIsNotNull(layout2, "fragmentBillingAddressFormStreetInputLayout");
                    validationSet2.add(new RequiredFieldValidator(layout2, false, 2, null));
                    ArrayList validationSet3 = this.formValidationSet;
                    if (validationSet3 != null) {
                        SoTextInputLayout layout3 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormZipCodeInputLayout);
                        Intrinsics.checkExpressionValueIsNotNull(layout3, "fragmentBillingAddressFormZipCodeInputLayout");
                        validationSet3.add(new RequiredFieldValidator(layout3, false, 2, null));
                        ArrayList validationSet4 = this.formValidationSet;
                        if (validationSet4 != null) {
                            SoTextInputLayout layout4 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCityInputLayout);
                            Intrinsics.checkExpressionValueIsNotNull(layout4, "fragmentBillingAddressFormCityInputLayout");
                            validationSet4.add(new RequiredFieldValidator(layout4, false, 2, null));
                            ArrayList validationSet5 = this.formValidationSet;
                            if (validationSet5 != null) {
                                SoTextInputLayout layout5 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCountryInputLayout);
                                Intrinsics.checkExpressionValueIsNotNull(layout5, "fragmentBillingAddressFormCountryInputLayout");
                                validationSet5.add(new RequiredFieldValidator(layout5, false, 2, null));
                                ArrayList validationSet6 = this.formValidationSet;
                                if (validationSet6 != null) {
                                    SoTextInputLayout layout6 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStateInputLayout);
                                    Intrinsics.checkExpressionValueIsNotNull(layout6, "fragmentBillingAddressFormStateInputLayout");
                                    validationSet6.add(new RequiredFieldValidator(layout6, false, 2, null));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
        throw null;
    }

    /**
     * Tapping the country field hides the keyboard and asks the presenter to update the country
     * code, which reaches the presenter through getPresenter.
     */
    private void setupCountryField() {
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCountryEditText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityHelper.Companion.hideKeyboard(getActivity());
                BillingAddressFormFragment.getPresenter(BillingAddressFormFragment.this).updateCountryCode();
            }
        });
    }

    /**
     * The save button runs submitForm through onSaveClicked.
     */
    private void setupSaveButton() {
        ((Button) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormSaveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BillingAddressFormFragment.onSaveClicked(BillingAddressFormFragment.this);
            }
        });
    }

    /**
     * Hides the keyboard, then submits only when every validator passes and the fragment has
     * arguments; in either failing case it returns without calling the presenter.
     */
    private void submitForm() {
        ActivityHelper.Companion.hideKeyboard(getActivity());
        FormValidationSet validationSet = this.formValidationSet;
        Long addressId = null;
        if (validationSet != null) {
            if (validationSet.isValid()) {
                // The customer id for the form comes from these arguments, and Bundle.getLong
                // gives 0 when the key is absent.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    BillingAddressPresenter currentPresenter = this.presenter;
                    if (currentPresenter != null) {
                        MdBillingAddress currentAddress = this.billingAddress;
                        if (currentAddress != null) {
                            // Edit mode example: a prefilled address with id 42 sends addressId
                            // 42, while add mode sends null.
                            addressId = Long.valueOf(currentAddress.getAddressId());
                        }
                        // 6148 is the default-argument mask for the fields left unset
                        currentPresenter.submitForm(new MdBillingAddressForm(addressId, bundle.getLong("extra_customer_id"), null, String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCompanyEditText)).getText()), resolveSalutation(), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormFirstNameEditText)).getText()), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormLastNameEditText)).getText()), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStreetEditText)).getText()), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormZipCodeEditText)).getText()), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCityEditText)).getText()), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStateEditText)).getText()), null, null, 6148, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // No arguments: the submission is dropped without any feedback from this method.
                return;
            }
            // Invalid form: nothing is submitted.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
        throw null;
    }

    // A filled-in company name always wins over the selected salutation
    private String resolveSalutation() {
        AppCompatEditText companyEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCompanyEditText);
        Intrinsics.checkExpressionValueIsNotNull(companyEditText, "fragmentBillingAddressFormCompanyEditText");
        boolean hasCompanyName = true;
        // Any non-empty text counts, even whitespace: a company field holding a single space has
        // length 1 and yields the COMPANY code.
        if (String.valueOf(companyEditText.getText()).length() <= 0) {
            hasCompanyName = false;
        }
        if (hasCompanyName) {
            return com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation.COMPANY.getCode();
        }
        SalutationRadioView salutationRadioView = (SalutationRadioView) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormSalutationRadioView);
        com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation selectedSalutation = salutationRadioView.getSelectedSalutation();
        // With no selection, or a selection whose code is null, the MALE code is returned.
        if (selectedSalutation != null) {
            String code = selectedSalutation.getCode();
            if (code != null) {
                return code;
            }
        }
        return com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation.MALE.getCode();
    }

    /**
     * Resolves the display name through CountryUtils; it needs an attached context and throws a
     * NullPointerException when getContext() is null.
     */
    private String getCountryName(String countryCode) {
        CountryUtils.Companion countryUtils = CountryUtils.Companion;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            return countryUtils.getCountryName(context, countryCode);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Builds the presenter from the profile id in the arguments (0 when the key is absent, as
     * Bundle.getInt returns), the possibly null billingAddress and the resolved country name. It
     * then starts loading country codes right away and throws when the fragment has no arguments.
     */
    private void initPresenter(String currentLocationCountryCode) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int profileId = bundle.getInt("extra_profile_id");
            MdBillingAddress currentAddress = this.billingAddress;
            this.presenter = new BillingAddressPresenter(this, profileId, currentAddress, currentLocationCountryCode);
            BillingAddressPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                currentPresenter.loadCountryCodes();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Used by the country-field listener; throws when initPresenter has not yet set the presenter.
     */
    public static final BillingAddressPresenter getPresenter(BillingAddressFormFragment $this) {
        BillingAddressPresenter currentPresenter = $this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Entry point for the save button listener into the validate-and-submit path.
     */
    public static final void onSaveClicked(BillingAddressFormFragment $this) {
        $this.submitForm();
    }

    /**
     * Hides the state input layout with GONE, so it takes no space in the form.
     */
    @Override
    public void showTextStateInput() {
        LinearLayout layout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStateInputLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "fragmentBillingAddressFormStateInputLayout");
        layout.setVisibility(View.GONE);
    }

    /**
     * Makes the state input layout visible again.
     */
    @Override
    public void showStateSpinner() {
        LinearLayout layout = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormStateInputLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "fragmentBillingAddressFormStateInputLayout");
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the given state code on the global event bus inside a ShowCountrySelectEvent; the form
     * itself is not changed here.
     */
    @Override
    public void showStateCode(String stateCode) {
        EventBus2.getBus().post(new ShowCountrySelectEvent(stateCode));
    }

    /**
     * Sets the country text through View.post, so the change runs later on the view's UI thread
     * queue instead of inside the caller's call stack.
     */
    @Override
    public void showCountryName(String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCountryEditText)).post(new Runnable() {
            @Override
            public final void run() {
                ((TextInputEditText) BillingAddressFormFragment.this._$_findCachedViewById(MyDriverIds.fragmentBillingAddressFormCountryEditText)).setText(country);
            }
        });
    }

    /**
     * Uses the event bus to request that this fragment class be detached; nothing is reloaded in
     * this method.
     */
    @Override
    public void reloadBillingAddress() {
        EventBus2.getBus().post(new DetachFragmentEvent(BillingAddressFormFragment.class, null, 0, 6, null));
    }

    /**
     * Tags the show event with the class's simple name, the same string hideLoading sends, so the
     * two events carry matching tags.
     */
    @Override
    public void showLoading() {
        String simpleName = BillingAddressFormFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.postEvent(new ShowProgressOverlayEvent(simpleName, null, 2, null));
    }

    @Override
    public void hideLoading() {
        String simpleName = BillingAddressFormFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.postEvent(new HideProgressOverlayEvent(simpleName));
    }

    /**
     * Called from onDestroyView so that a later view hierarchy is looked up fresh instead of
     * returning views from the destroyed one.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with the given id, caching each lookup by id. When getView() is null it
     * returns null and caches nothing. A lookup that finds no view stores null, so the next call
     * searches again; a found view is returned straight from the map afterwards.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view1 = getView();
        if (view1 == null) {
            return null;
        }
        view = view1.findViewById(i);
        this.viewCache.put(i, view);
        return view;
    }

    /**
     * Each newInstance argument goes into the Bundle under the key that onViewCreated,
     * initPresenter or submitForm reads back.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * A null address opens the form in add mode, while a non-null one opens it in edit mode
         * with that address prefilled; the country code must not be null.
         */
        public final BillingAddressFormFragment newInstance(long customerId, int profileId, MdBillingAddress address, String currentLocationCountryCode) {
            Intrinsics.checkNotNullParameter(currentLocationCountryCode, "currentLocationCountryCode");
            BillingAddressFormFragment fragment = new BillingAddressFormFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("extra_customer_id", customerId);
            bundle.putInt("extra_profile_id", profileId);
            bundle.putSerializable("extra_billing_address", address);
            bundle.putString("extra_current_location_country_code", currentLocationCountryCode);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Ignores its argument and delegates to the private constructor; FACTORY is created
         * through it.
         */
        public Factory(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }

}
