/*
 * Presents a form for adding a payment card to a profile and hands the finished Card to an
 * AddCreditCardPresenter, which answers through the CreditCardView methods. The profile id travels
 * from Factory.newInstance through the fragment arguments into the presenter built in
 * onViewCreated. onViewCreated must run before any save click, because it creates both the
 * presenter and the validation set that submitCard reads. onDestroyView stops the presenter and
 * empties the view cache. Edits to the card number go through a CardNumberWatcher, which refreshes
 * the card icon and inserts block spaces; buildCard strips those spaces again.
 */
package com.draledor.one.feature.mydriver.plugin.creditcard;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.extensions.FragmentExtensionsKt;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.util.payment.CardEncryptionHelper;
import com.draledor.one.feature.mydriver.util.payment.PaymentCardResources;

import java.util.Date;
import java.util.HashMap;

import unnamed.Card;
import unnamed.CardNumberValidator;
import unnamed.DefaultArgsMarker;
import unnamed.DigitSpaceBlockFilter;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.MinLengthValidator;
import unnamed.MonthInputValidator;
import unnamed.RequiredFieldValidator;
import unnamed.Regex;
import unnamed.StringResourceIds;
import unnamed.FormValidationSet;
import unnamed.YearInputValidator;

public final class AddCreditCardFragment extends BaseFragment implements CreditCardView {
    /**
     * Shared factory instance; its DefaultArgsMarker constructor only forwards to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Maps view ids to views found in the current view hierarchy. It is created on the first
     * lookup and cleared in onDestroyView, so views from a destroyed hierarchy are not handed out
     * again.
     */
    private HashMap _$_findViewCache;
    /**
     * Assigned in onViewCreated; every read first checks it and throws an uninitialized-property
     * exception instead of calling through null.
     */
    private AddCreditCardPresenter presenter;
    private FormValidationSet validationSet;

    /**
     * These static bridges let CardNumberWatcher and the save-button listener reach the fragment's
     * private handlers.
     */
    public static final void access$onCardNumberTyped(AddCreditCardFragment addCreditCardFragment, String cardNumber) {
        addCreditCardFragment.updateCardIcon(cardNumber);
    }

    public static final void access$onSaveClicked(AddCreditCardFragment addCreditCardFragment) {
        addCreditCardFragment.submitCard();
    }

    public static final void access$spaceCardNumber(AddCreditCardFragment addCreditCardFragment, Editable editable) {
        addCreditCardFragment.spaceCardNumber(editable);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id, or otherwise looks it up under getView() and caches the
     * result. Before the view exists, or after it is gone, getView() is null, so null is returned
     * and nothing is cached. A lookup that finds no view stores null, and the next call for that
     * id searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(LayoutIds.fragment_add_credit_card, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Keyboard handling is attached before any field is set up; the second call is given the
        // save button, the form container and the button container.
        FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior(this, null, null, 3, null);
        Button button = (Button) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSaveButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "fragmentAddCreditCardSaveButton");
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardFormContainer);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "fragmentAddCreditCardFormContainer");
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSaveButtonContainer);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "fragmentAddCreditCardSaveButtonContainer");
        FragmentExtensionsKt.addKeyboardStateBehavior(this, button, linearLayout, frameLayout, null, 8, null);
        Bundle arguments = getArguments();
        // Falls back to profile id 0 when the fragment has no arguments, for example when it was
        // not created through Factory.newInstance.
        int profileId = arguments != null ? arguments.getInt("profile_id_extra") : 0;
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSecurityCodeEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "fragmentAddCreditCardSecurityCodeEditText");
        // Masks the security code while it is typed.
        textInputEditText.setTransformationMethod(new PasswordTransformationMethod());
        this.presenter = new AddCreditCardPresenter(this, profileId);
        AddCreditCardPresenter addCreditCardPresenter = this.presenter;
        if (addCreditCardPresenter != null) {
            // The presenter's onRetry runs before the form listeners are attached.
            addCreditCardPresenter.onRetry();
            setupCardNumberField();
            // Validation has to exist before the click listener below can reach submitCard, which
            // reads validationSet.
            setupValidation();
            ((Button) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSaveButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    AddCreditCardFragment.access$onSaveClicked(AddCreditCardFragment.this);
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter first, then hides the keyboard, then lets the base class tear down
        // the view. The view cache is cleared last, so later lookups search the next hierarchy.
        AddCreditCardPresenter addCreditCardPresenter = this.presenter;
        if (addCreditCardPresenter != null) {
            addCreditCardPresenter.stop();
            ActivityHelper.FocusHelper.hideKeyboard(getActivity());
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    private final void updateCardIcon(String cardNumber) {
        // Derives the card variant from the digits typed so far and shows its coloured icon as the
        // field's right-hand drawable; 0 in the other three slots means no drawable there.
        MdCreditCard.Variant cardVariant = CardEncryptionHelper.Companion.getCardVariant(cardNumber);
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardNumberEditText)).setCompoundDrawablesWithIntrinsicBounds(0, 0, PaymentCardResources.Companion.getColouredCardIcon(cardVariant), 0);
    }

    /**
     * Reads each form field as text into a Card. Whitespace is stripped from the number only, so
     * "4111 1111 1111 1111" becomes "4111111111111111". Owner, month, year and security code pass
     * through exactly as typed. createdAt is set to the current time.
     */
    private final Card buildCard() {
        Card.Builder builder = new Card.Builder();
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardNumberEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "fragmentAddCreditCardCardNumberEditText");
        String valueOf = String.valueOf(textInputEditText.getText());
        builder.setNumber(new Regex("\\s").replace(valueOf, ""));
        TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardOwnerEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText2, "fragmentAddCreditCardCardOwnerEditText");
        builder.setOwner(String.valueOf(textInputEditText2.getText()));
        TextInputEditText textInputEditText3 = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationMonthEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText3, "fragmentAddCreditCardExpirationMonthEditText");
        builder.setExpirationMonth(String.valueOf(textInputEditText3.getText()));
        TextInputEditText textInputEditText4 = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationYearEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText4, "fragmentAddCreditCardExpirationYearEditText");
        builder.setExpirationYear(String.valueOf(textInputEditText4.getText()));
        TextInputEditText textInputEditText5 = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSecurityCodeEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText5, "fragmentAddCreditCardSecurityCodeEditText");
        builder.setSecurityCode(String.valueOf(textInputEditText5.getText()));
        builder.setCreatedAt(new Date());
        Card build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Card.Builder()\n         \u2026\n                .build()");
        return build;
    }

    private final void submitCard() {
        // The keyboard is hidden whether or not the form then passes validation.
        ActivityHelper.FocusHelper.hideKeyboard(getActivity());
        FormValidationSet validationSet2 = this.validationSet;
        if (validationSet2 != null) {
            // If any validator fails, no card is built and the presenter is not called.
            if (validationSet2.isValid()) {
                AddCreditCardPresenter addCreditCardPresenter = this.presenter;
                if (addCreditCardPresenter != null) {
                    addCreditCardPresenter.addCreditCard(buildCard());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("validationSet");
            throw null;
        }
    }

    // Formats the card number into blocks of four digits separated by spaces.
    private final void spaceCardNumber(Editable editable) {
        boolean shouldInsert = false;
        String space = " ";
        // First pass: a trailing space is removed when the text length is a multiple of 5.
        // Deleting the 5 from "1234 5" leaves "1234 ", which is cut back to "1234", so backspacing
        // never stops on a lone trailing space.
        if (editable.length() > 0 && editable.length() % 5 == 0) {
            char charAt = space.charAt(0);
            if (charAt == editable.charAt(editable.length() - 1)) {
                editable.delete(editable.length() - 1, editable.length());
            }
        }
        // Second pass: when the length is a multiple of 5 and the last character is a digit, a
        // space is inserted before that digit. Typing 5 after "1234" gives "12345"; the split
        // yields one block, so the text becomes "1234 5". For "1234 5678 9012 34567" (length 20)
        // the split yields four blocks and nothing is inserted, which caps the number at three
        // separators.
        if (editable.length() > 0 && editable.length() % 5 == 0) {
            char charAt2 = editable.charAt(editable.length() - 1);
            if (Character.isDigit(charAt2)) {
                String[] split = TextUtils.split(editable.toString(), String.valueOf(' '));
                if (split.length <= 3) {
                    shouldInsert = true;
                }
                if (shouldInsert) {
                    // This insert changes the Editable inside afterTextChanged, so the watcher
                    // runs again on "1234 5". Length 6 is not a multiple of 5, so that second run
                    // changes nothing.
                    editable.insert(editable.length() - 1, space);
                }
            }
        }
    }

    private final void setupCardNumberField() {
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardNumberEditText);
        // Setting DigitSpaceBlockFilter replaces any filters the field already had; the watcher
        // then reacts to every change.
        InputFilter[] inputFilterArr = {new DigitSpaceBlockFilter()};
        textInputEditText.setFilters(inputFilterArr);
        textInputEditText.addTextChangedListener(new CardNumberWatcher(textInputEditText, this));
    }

    private final void setupValidation() {
        // A fresh set is built on every call, so calling this again discards the earlier
        // validators.
        this.validationSet = new FormValidationSet();
        FormValidationSet validationSet2 = this.validationSet;
        if (validationSet2 != null) {
            SoTextInputLayout soTextInputLayout2 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardOwnerTextInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout2, "fragmentAddCreditCardCardOwnerTextInputLayout");
            // Each of the five fields first gets a required-field check. The number layout is
            // registered twice, once here and once below with CardNumberValidator.
            validationSet2.add(new RequiredFieldValidator(soTextInputLayout2, false, 2, null));
            FormValidationSet validationSet3 = this.validationSet;
            if (validationSet3 != null) {
                SoTextInputLayout soTextInputLayout3 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardNumberTextInputLayout);
                Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout3, "fragmentAddCreditCardCardNumberTextInputLayout");
                validationSet3.add(new RequiredFieldValidator(soTextInputLayout3, false, 2, null));
                FormValidationSet validationSet4 = this.validationSet;
                if (validationSet4 != null) {
                    SoTextInputLayout soTextInputLayout4 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationMonthTextInputLayout);
                    Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout4, "fragmentAddCreditCardExp\u2026ationMonthTextInputLayout");
                    validationSet4.add(new RequiredFieldValidator(soTextInputLayout4, false, 2, null));
                    FormValidationSet validationSet5 = this.validationSet;
                    if (validationSet5 != null) {
                        SoTextInputLayout soTextInputLayout5 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationYearTextInputLayout);
                        Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout5, "fragmentAddCreditCardExpirationYearTextInputLayout");
                        validationSet5.add(new RequiredFieldValidator(soTextInputLayout5, false, 2, null));
                        FormValidationSet validationSet6 = this.validationSet;
                        if (validationSet6 != null) {
                            SoTextInputLayout soTextInputLayout6 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSecurityCodeTextInputLayout);
                            Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout6, "fragmentAddCreditCardSecurityCodeTextInputLayout");
                            validationSet6.add(new RequiredFieldValidator(soTextInputLayout6, false, 2, null));
                            FormValidationSet validationSet7 = this.validationSet;
                            if (validationSet7 != null) {
                                SoTextInputLayout soTextInputLayout7 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardCardNumberTextInputLayout);
                                Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout7, "fragmentAddCreditCardCardNumberTextInputLayout");
                                // Format checks follow the required ones. The year needs at least
                                // 4 characters and must pass YearInputValidator, the month must
                                // pass MonthInputValidator, and the security code needs at least 3
                                // characters.
                                validationSet7.add(new CardNumberValidator(soTextInputLayout7));
                                FormValidationSet validationSet8 = this.validationSet;
                                if (validationSet8 != null) {
                                    SoTextInputLayout soTextInputLayout8 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationYearTextInputLayout);
                                    Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout8, "fragmentAddCreditCardExpirationYearTextInputLayout");
                                    validationSet8.add(new MinLengthValidator(4, soTextInputLayout8));
                                    FormValidationSet validationSet9 = this.validationSet;
                                    if (validationSet9 != null) {
                                        SoTextInputLayout soTextInputLayout9 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationMonthTextInputLayout);
                                        Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout9, "fragmentAddCreditCardExp\u2026ationMonthTextInputLayout");
                                        MonthInputValidator monthInputValidator = new MonthInputValidator(soTextInputLayout9);
                                        validationSet9.add(monthInputValidator);
                                        FormValidationSet validationSet10 = this.validationSet;
                                        if (validationSet10 != null) {
                                            SoTextInputLayout soTextInputLayout10 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardExpirationYearTextInputLayout);
                                            Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout10, "fragmentAddCreditCardExpirationYearTextInputLayout");
                                            YearInputValidator yearInputValidator = new YearInputValidator(soTextInputLayout10);
                                            validationSet10.add(yearInputValidator);
                                            FormValidationSet validationSet11 = this.validationSet;
                                            if (validationSet11 != null) {
                                                SoTextInputLayout soTextInputLayout11 = (SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardSecurityCodeTextInputLayout);
                                                Intrinsics.checkExpressionValueIsNotNull(soTextInputLayout11, "fragmentAddCreditCardSecurityCodeTextInputLayout");
                                                validationSet11.add(new MinLengthValidator(3, soTextInputLayout11));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("validationSet");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("validationSet");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validationSet");
        throw null;
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress both tag their overlay event with the simple class name
        // "AddCreditCardFragment", so the pair carries the same key.
        String simpleName = AddCreditCardFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.post(new ShowProgressOverlayEvent(simpleName, null, 2, null));
    }

    @Override
    public void hideProgress() {
        String simpleName = AddCreditCardFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    @Override
    public void showError() {
        // Duration 0 is Snackbar.LENGTH_LONG; the success message below uses the same container
        // and duration.
        Snackbar.make((LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardContainer), StringResourceIds.ride_error_api, 0).show();
    }

    @Override
    public void showSuccessMessage() {
        Snackbar.make((LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentAddCreditCardContainer), StringResourceIds.ride_credit_card_add_success_message, 0).show();
    }

    @Override
    public void detachFragment() {
        // Posts through EventBus2.getDefault(), while the progress events use EventBus2.post.
        EventBus2.getDefault().post(new DetachFragmentEvent(AddCreditCardFragment.class, null, 0, 6, null));
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores profileId under "profile_id_extra", the key that onViewCreated reads back.
         */
        public final AddCreditCardFragment newInstance(int profileId) {
            AddCreditCardFragment addCreditCardFragment = new AddCreditCardFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("profile_id_extra", profileId);
            addCreditCardFragment.setArguments(bundle);
            return addCreditCardFragment;
        }

        public Factory(DefaultArgsMarker marker) {
            this();
        }
    }
}
