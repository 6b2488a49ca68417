/*
 * Presents a customer account form and acts as the CustomerAccountView for a
 * CustomerAccountPresenter, which fills it, enables or disables it and closes it. The lifecycle
 * sets the call order: onViewCreated wires keyboard handling, validation and click listeners,
 * onViewStateRestored then creates the presenter and loads data, and onDestroyView stops it.
 * Saving checks the required fields, collects the inputs into an MdPersonalData and passes it to
 * the presenter. Progress overlays and closing are signalled by posting events on the event bus.
 * Views are looked up once per view lifetime through an id-keyed cache that is emptied when the
 * view is destroyed.
 */
package com.draledor.one.feature.mydriver.plugin.customeraccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.extensions.FragmentExtensionsKt;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.phonenumber.PhoneNumberView;
import com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation;
import com.draledor.one.feature.mydriver.plugin.view.salutation.SalutationRadioView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.EventBus2;
import unnamed.FormValidationSet;
import unnamed.Intrinsics;
import unnamed.RequiredFieldValidator;

public final class CustomerAccountFragment extends BaseFragment implements CustomerAccountView {

    /**
     * Set in onViewStateRestored; every read checks for null and throws, so the listeners and
     * onDestroyView depend on that method having run first.
     */
    private CustomerAccountPresenter presenter;
    /**
     * Created in initFormValidation from onViewCreated; holds the four required-field validators
     * checked on save.
     */
    private FormValidationSet formValidationSet;
    /**
     * Maps view ids to looked-up views; created lazily on the first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Shared factory that ShowCustomerAccountPlugin uses to build new instances.
     */
    public static final CustomerAccountFragmentFactory factory = new CustomerAccountFragmentFactory(null);

    /**
     * Returns the code of the checked salutation, falling back to the MALE code when nothing is
     * checked or the checked salutation has a null code, so submitted data always carries a
     * salutation code.
     */
    private final String selectedSalutationValue() {
        String code;
        Salutation selectedSalutation = ((SalutationRadioView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountSalutationRadio)).getSelectedSalutation();
        return selectedSalutation != null && (code = selectedSalutation.getCode()) != null ? code : Salutation.MALE.getCode();
    }

    /**
     * Registers required-field validators for first name, last name, and the phone number and
     * prefix inputs inside PhoneNumberView; the email field is not among them.
     */
    private final void initFormValidation() {
        this.formValidationSet = new FormValidationSet();
        FormValidationSet validationSet = this.formValidationSet;
        if (validationSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
            throw null;
        } else {
            SoTextInputLayout layout = (SoTextInputLayout)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountFirstNameTextInputLayout);
            validationSet.add(new RequiredFieldValidator(layout, false, 2, null));
            validationSet = this.formValidationSet;
            if (validationSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                throw null;
            } else {
                layout = (SoTextInputLayout)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountLastNameTextInputLayout);
                validationSet.add(new RequiredFieldValidator(layout, false, 2, null));
                validationSet = this.formValidationSet;
                if (validationSet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                    throw null;
                } else {
                    PhoneNumberView phoneNumberView = (PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView);
                    // The phone inputs belong to the compound PhoneNumberView, so their layouts
                    // come from that view's own cached lookup rather than the fragment's.
                    SoTextInputLayout phoneLayout = (SoTextInputLayout)phoneNumberView.findCachedView(MyDriverIds.viewPhoneNumberPhoneNumberTextInputLayout);
                    validationSet.add(new RequiredFieldValidator(phoneLayout, false, 2, null));
                    validationSet = this.formValidationSet;
                    if (validationSet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
                        throw null;
                    } else {
                        phoneNumberView = (PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView);
                        layout = (SoTextInputLayout)phoneNumberView.findCachedView(MyDriverIds.viewPhoneNumberPhonePrefixTextInputLayout);
                        validationSet.add(new RequiredFieldValidator(layout, false, 2, null));
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh presenter bound to this view, then has it fill the form from stored customer
     * state and subscribe to events.
     */
    private final void initPresenter() {
        this.presenter = new CustomerAccountPresenter((CustomerAccountView)this);
        CustomerAccountPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            currentPresenter.handleCustomerUpdated();
        }
    }

    /**
     * Checks the radio whose Salutation code equals the given code and stops at the first match;
     * when no code matches, the radio keeps whatever selection it already had.
     */
    private final void selectSalutation(String salutationCode) {
        Salutation[] salutations = Salutation.values();
        int index = 0;

        for(int count = salutations.length; index < count; ++index) {
            Salutation salutation = salutations[index];
            if (Intrinsics.areEqual(salutation.getCode(), salutationCode)) {
                ((SalutationRadioView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountSalutationRadio)).setSelectedSalutation(salutation);
                break;
            }
        }

    }

    /**
     * Static accessors let the anonymous listeners read the private fields; like the direct reads,
     * they throw if the field was never set.
     */
    public static final FormValidationSet access$getFormValidationSet$p(CustomerAccountFragment fragment) {
        FormValidationSet validationSet = fragment.formValidationSet;
        if (validationSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
            throw null;
        }
        return validationSet;
    }

    public static final CustomerAccountPresenter access$getPresenter$p(CustomerAccountFragment fragment) {
        CustomerAccountPresenter currentPresenter = fragment.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return currentPresenter;
    }

    /**
     * Returns the cached view for this id, or finds it under getView() and caches it. Returns null
     * when there is no root view, that is before onCreateView or after the view is destroyed, so
     * callers that cast and dereference the result must run only while the view exists.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Emptied on destroy so a recreated view is not served references from the old hierarchy.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated layout to the container to the fragment
        // system.
        return inflater.inflate(LayoutIds.fragment_customer_account, container, false);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard, then stops the presenter so it unregisters and drops any progress
        // overlay; throws if onViewStateRestored never created a presenter.
        ActivityHelper.FocusHelper.hideKeyboard(this.getActivity());
        CustomerAccountPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            currentPresenter.stop();
            super.onDestroyView();
            this._$_clearFindViewByIdCache();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior(this, null, null, 3, null);
        Button saveButton = (Button)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountSaveButton);
        LinearLayout formContainer = (LinearLayout)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountFormContainer);
        LinearLayout rootLayout = (LinearLayout)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountLayout);
        // Wires keyboard-state handling to the save button, form container and root layout.
        FragmentExtensionsKt.addKeyboardStateBehavior(this, saveButton, formContainer, rootLayout, null, 8, null);
        // Validation must exist before the save listener can run, since that listener reads
        // formValidationSet with no fallback.
        this.initFormValidation();
        ((TextInputEditText)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountEmailEditText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A tap on the email field asks the presenter to post
                // RideEmailChangeCapturedEvent; the email is never part of the submitted data.
                CustomerAccountFragment.access$getPresenter$p(CustomerAccountFragment.this).requestCustomerLoad();
            }
        });
        ((Button)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountSaveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The keyboard is hidden first, so it is dismissed even when validation fails and
                // nothing is submitted.
                ActivityHelper.FocusHelper.hideKeyboard(CustomerAccountFragment.this.getActivity());
                // isValid runs the four required-field validators; data is submitted only when it
                // returns true.
                if (CustomerAccountFragment.access$getFormValidationSet$p(CustomerAccountFragment.this).isValid()) {
                    CustomerAccountPresenter presenter = CustomerAccountFragment.access$getPresenter$p(CustomerAccountFragment.this);
                    TextInputEditText nameEditText = (TextInputEditText)CustomerAccountFragment.this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountFirstNameEditText);
                    String firstName = String.valueOf(nameEditText.getText());
                    nameEditText = (TextInputEditText)CustomerAccountFragment.this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountLastNameEditText);
                    String lastName = String.valueOf(nameEditText.getText());
                    String phoneNumber = ((PhoneNumberView)CustomerAccountFragment.this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView)).getPhoneNumber();
                    String phonePrefix = ((PhoneNumberView)CustomerAccountFragment.this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView)).getPhonePrefix();
                    // Falls back to the MALE code when no salutation is checked.
                    String salutation = CustomerAccountFragment.this.selectedSalutationValue();
                    // Builds the update from salutation, names, prefix and number; no email value
                    // is passed.
                    MdPersonalData personalData = new MdPersonalData(salutation, firstName, lastName, phonePrefix, phoneNumber, null, null, null, null, 480, null);
                    // Submitting shows progress, which the presenter hides again on a success or
                    // failure event.
                    presenter.submitPersonalData(personalData);
                }

            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Runs after onViewCreated, so validation and listeners already exist when the presenter
        // starts filling the form and receiving events; each new view gets its own presenter.
        super.onViewStateRestored(savedInstanceState);
        this.initPresenter();
    }

    /**
     * Fills the form from personal data; a null phone number or country code becomes an empty
     * string so the PhoneNumberView setters get non-null text.
     */
    @Override
    public void showPersonalData(MdPersonalData personalData) {
        ((TextInputEditText)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountFirstNameEditText)).setText((CharSequence)personalData.getFirstName());
        ((TextInputEditText)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountLastNameEditText)).setText((CharSequence)personalData.getLastName());
        ((TextInputEditText)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountEmailEditText)).setText((CharSequence)personalData.getEmail());
        PhoneNumberView phoneNumberView = (PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView);
        String value = personalData.getPhoneNumber();
        if (value == null) {
            value = "";
        }

        phoneNumberView.setPhoneNumber(value);
        phoneNumberView = (PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView);
        value = personalData.getCountryCode();
        if (value == null) {
            value = "";
        }

        phoneNumberView.setPhonePrefix(value);
        // A null salutation is passed on as an empty string, which changes the radio only if some
        // Salutation has that code.
        String salutation = personalData.getSalutation();
        if (salutation != null) {
            value = salutation;
        } else {
            value = "";
        }

        this.selectSalutation(value);
    }

    /**
     * Called when a country is picked; replaces only the prefix and leaves the typed number as it
     * is.
     */
    @Override
    public void setPhonePrefix(String phonePrefix) {
        ((PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView)).setPhonePrefix(phonePrefix);
    }

    @Override
    public void closeScreen() {
        // Posts a DetachFragmentEvent naming this fragment class so its handler removes the
        // screen.
        EventBus eventBus = EventBus2.getDefault();
        DetachFragmentEvent event = new DetachFragmentEvent(CustomerAccountFragment.class, null, 0, 6, null);
        eventBus.post(event);
    }

    @Override
    public void showProgress() {
        // Show and hide use the same tag, the class simple name "CustomerAccountFragment", so the
        // hide matches the overlay this fragment showed.
        String tag = CustomerAccountFragment.class.getSimpleName();
        EventBus2.post((Object)(new ShowProgressOverlayEvent(tag, null, 2, null)));
    }

    @Override
    public void hideProgress() {
        String tag = CustomerAccountFragment.class.getSimpleName();
        EventBus2.post((Object)(new HideProgressOverlayEvent(tag)));
    }

    @Override
    public void setFormEnabled(boolean enabled) {
        EditText editText = (EditText)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountFirstNameEditText);
        editText.setEnabled(enabled);
        editText = (EditText)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountLastNameEditText);
        editText.setEnabled(enabled);
        ((PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView)).getPhoneNumberEditText().setEnabled(enabled);
        ((PhoneNumberView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountPhoneNumberView)).getPhonePrefixEditText().setEnabled(enabled);
        ((SalutationRadioView)this._$_findCachedViewById(MyDriverIds.fragmentCustomerAccountSalutationRadio)).setRadioButtonsEnabled(enabled);
    }

    public static final class CustomerAccountFragmentFactory {
        public final CustomerAccountFragment newInstance() {
            return new CustomerAccountFragment();
        }

        private CustomerAccountFragmentFactory() {
        }

        public CustomerAccountFragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
