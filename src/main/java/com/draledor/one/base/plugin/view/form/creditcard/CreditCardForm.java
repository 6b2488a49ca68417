/*
 * Runs a credit card entry form made of child views found by resource id: card number, holder
 * name, expiration date and CVV fields, plus their input layouts. Attaching to a window wires
 * everything up. Focus listeners report fields gaining focus to a replaceable callback, and a
 * watcher swaps the brand icon as the card number changes. An input filter and a watcher handle
 * the MM/YY date and move focus to the CVV once five characters are entered, and a fresh set of
 * validators is built. setFormContent writes a CreditCardFormModel into the fields, while
 * getFormContent reads one out and turns the two-digit year into 20YY.
 */
package com.draledor.one.base.plugin.view.form.creditcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.ViewBindingsKt;
import com.draledor.paymentsdk.api.model.Brand;
import com.draledor.paymentsdk.utils.PaymentUtils;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;

import unnamed.CardBrandIcons;
import unnamed.CardNumberValidator;
import unnamed.DimenIds;
import unnamed.ExpirationDateInputFilter;
import unnamed.ExpirationDateValidator;
import unnamed.FormValidationSet;
import unnamed.IconRes;
import unnamed.RequiredFieldValidator;
import unnamed.ResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Credit Card Form View.
 */
public final class CreditCardForm extends LinearLayout {
    /**
     * Holds property references for the nine delegated views. Each getter reads the slot filled
     * for its property in the static block, so that order and the getters' indexes must change
     * together.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * When true, the CVV field's focus listener skips the callback; the card number and expiration
     * listeners do not check it.
     */
    private boolean focusCallbackSuppressed;
    /**
     * Each child view is held in a Lazy from ViewBindingsKt.bindView, so no lookup happens until
     * its getter first calls getValue.
     */
    private final Lazy cardCvvInput$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCvvEditText);
    private final Lazy cardCvvInputLayout$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCvvTextInputLayout);
    private final Lazy cardExpirationDateEditText$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCardExpirationEditText);
    private final Lazy cardExpirationDateInputLayout$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCardExpirationTextInputLayout);
    private final Lazy cardNumberEditText$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCardNumberEditText);
    /**
     * Uses the same id as cardNumberEditText; the brand watcher is added through this one and the
     * brand icon is set through that one.
     */
    private final Lazy cardNumberInput$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCardNumberEditText);
    private final Lazy cardNumberInputLayout$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCardNumberInputLayout);
    private final Lazy cardOwnerName$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormCardOwnerNameEditText);
    private final Lazy cardValidityInputContainer$delegate = ViewBindingsKt.bindView(this, (int) ResourceIds.viewCreditCardFormValidityViewsContainers);
    /**
     * setupValidators clears and refills this set on every attach.
     */
    private final FormValidationSet fieldValidators = new FormValidationSet();
    /**
     * Defaults to a callback that ignores focus changes, so listeners have something to invoke
     * before any callback is set.
     */
    private Function2<? super View, ? super Boolean, Unit> onCardFieldFocusCallback = NoOpFocusCallback.INSTANCE;

    static {
        // Slot order is 0 number layout, 1 holder name, 2 number edit text, 3 number input, 4
        // validity container, 5 expiration layout, 6 expiration edit text, 7 CVV layout, 8 CVV
        // input.
        KProperty[] delegatedProperties = new KProperty[9];
        PropertyReference1Impl cardNumberInputLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardNumberInputLayout", "getCardNumberInputLayout()Lcom/draledor/one/base/plugin/view/textinput/SoTextInputLayout;");
        Reflection.property1(cardNumberInputLayoutProperty);
        delegatedProperties[0] = cardNumberInputLayoutProperty;
        PropertyReference1Impl cardOwnerNameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardOwnerName", "getCardOwnerName()Landroid/widget/EditText;");
        Reflection.property1(cardOwnerNameProperty);
        delegatedProperties[1] = cardOwnerNameProperty;
        PropertyReference1Impl cardNumberEditTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardNumberEditText", "getCardNumberEditText()Landroid/widget/EditText;");
        Reflection.property1(cardNumberEditTextProperty);
        delegatedProperties[2] = cardNumberEditTextProperty;
        PropertyReference1Impl cardNumberInputProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardNumberInput", "getCardNumberInput()Landroid/widget/EditText;");
        Reflection.property1(cardNumberInputProperty);
        delegatedProperties[3] = cardNumberInputProperty;
        PropertyReference1Impl cardValidityInputContainerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardValidityInputContainer", "getCardValidityInputContainer()Landroid/widget/LinearLayout;");
        Reflection.property1(cardValidityInputContainerProperty);
        delegatedProperties[4] = cardValidityInputContainerProperty;
        PropertyReference1Impl cardExpirationDateInputLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardExpirationDateInputLayout", "getCardExpirationDateInputLayout()Lcom/draledor/one/base/plugin/view/textinput/SoTextInputLayout;");
        Reflection.property1(cardExpirationDateInputLayoutProperty);
        delegatedProperties[5] = cardExpirationDateInputLayoutProperty;
        PropertyReference1Impl cardExpirationDateEditTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardExpirationDateEditText", "getCardExpirationDateEditText()Landroid/widget/EditText;");
        Reflection.property1(cardExpirationDateEditTextProperty);
        delegatedProperties[6] = cardExpirationDateEditTextProperty;
        PropertyReference1Impl cardCvvInputLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardCvvInputLayout", "getCardCvvInputLayout()Lcom/draledor/one/base/plugin/view/textinput/SoTextInputLayout;");
        Reflection.property1(cardCvvInputLayoutProperty);
        delegatedProperties[7] = cardCvvInputLayoutProperty;
        PropertyReference1Impl cardCvvInputProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreditCardForm.class), "cardCvvInput", "getCardCvvInput()Landroid/widget/EditText;");
        Reflection.property1(cardCvvInputProperty);
        delegatedProperties[8] = cardCvvInputProperty;
        $$delegatedProperties = delegatedProperties;
    }

    public CreditCardForm(Context context) {
        // Mask 6 sets bits 2 and 4, so the default-argument constructor replaces attrs with null
        // and the style with 0.
        this(context, null, 0, 6, null);
    }

    public CreditCardForm(Context context, AttributeSet attrs) {
        // Mask 4 defaults only the style attribute to 0 and passes attrs through.
        this(context, attrs, 0, 4, null);
    }

    /**
     * Reads the fields into a model. The first two characters of the date become the month, and
     * the last two get a 20 prefix, so "07/29" gives month 7 and year 2029. An empty date field or
     * a non-digit in either part makes Integer.valueOf throw NumberFormatException; for example,
     * "7/29" reads "7/" as the month and throws.
     */
    private final CreditCardFormModel getFormContent() {
        Integer month = Integer.valueOf(StringsKt.take(getCardExpirationDateEditText().getText().toString(), 2));
        StringBuilder sb = new StringBuilder();
        sb.append("20");
        Editable text = getCardExpirationDateEditText().getText();
        sb.append(StringsKt.takeLast(text, 2));
        Integer year = Integer.valueOf(sb.toString());
        return new CreditCardFormModel(getCardOwnerName().getText().toString(), getCardNumberInput().getText().toString(), month.intValue(), year.intValue(), getCardCvvInput().getText().toString());
    }

    /**
     * Shows a brand's icon at the end of the card number field. The generic card icon is loaded
     * first and kept if CardBrandIcons.getIconRes throws NumberFormatException.
     */
    private final void setBrandDrawableFromCardBrand(Brand brand) {
        Drawable drawable = getResources().getDrawable(IconRes.ico_creditcard);
        // The icon is drawn as a square whose side is the rhythmHalf dimension in pixels.
        int brandIcon = getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmHalf);
        try {
            int brandIcon2 = CardBrandIcons.getIconRes(brand);
            drawable = getResources().getDrawable(brandIcon2);
        } catch (NumberFormatException e) {
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has no size.
        drawable.setBounds(0, 0, brandIcon, brandIcon);
        getCardNumberEditText().setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * These static accessors let the anonymous listeners reach this form's private members.
     */
    public static final EditText access$getCardCvvInput$p(CreditCardForm $this) {
        return $this.getCardCvvInput();
    }

    public static final boolean access$getFocusCallbackSuppressed$p(CreditCardForm $this) {
        return $this.focusCallbackSuppressed;
    }

    /**
     * Needs at least two characters to look up a brand. With fewer, for example after deleting
     * down to "4", the icon is removed. A NumberFormatException from the lookup leaves whatever
     * icon was shown before.
     */
    private final void setBrandDrawableFromCardNumber(CharSequence text) {
        if (text.length() >= 2) {
            try {
                setBrandDrawableFromCardBrand(PaymentUtils.INSTANCE.getBrandfromCardNumber(text.toString()));
            } catch (NumberFormatException e) {
            }
        } else {
            getCardNumberEditText().setCompoundDrawables(null, null, null, null);
        }
    }

    private final void setCardNumber(String cardNumber) {
        // A null number leaves the field's current text untouched.
        if (cardNumber != null) {
            getCardNumberEditText().setText(cardNumber, TextView.BufferType.EDITABLE);
        }
    }

    /**
     * Writes the date as MM/YY. The month is zero-padded, and a year longer than two digits keeps
     * only its last two, so month 3 and year 2029 give "03/29". A one- or two-digit year is used
     * as is, so year 5 gives "03/5". When the form is attached, the text passes through the filter
     * and watcher set in onAttachedToWindow, and a five-character result moves focus to the CVV
     * field.
     */
    private final void setExpirationDate(int month, int year) {
        String yearSubstring = String.valueOf(year);
        if (yearSubstring.length() > 2) {
            yearSubstring = StringsKt.takeLast(yearSubstring, 2);
        }
        Object[] objArr = {Integer.valueOf(month)};
        String format = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
        StringBuilder sb = new StringBuilder();
        sb.append(format);
        sb.append("/");
        sb.append(yearSubstring);
        String expirationDateString = StringsKt.replace(sb.toString(), " ", "", false);
        getCardExpirationDateEditText().setText(expirationDateString, TextView.BufferType.EDITABLE);
    }

    /**
     * Static bridge that lets cardBrandWatcher reach the private icon update.
     */
    public static final void updateBrandFromCardNumber(CreditCardForm creditCardForm, CharSequence it) {
        creditCardForm.setBrandDrawableFromCardNumber(it);
    }

    @Override
    protected void onAttachedToWindow() {
        // Setup runs on each attach in this order: focus listeners, brand watcher, date filter,
        // date watcher, then validators.
        super.onAttachedToWindow();
        setFocusListeners();
        getCardNumberInput().addTextChangedListener(this.cardBrandWatcher);
        EditText cardExpirationDateEditText = getCardExpirationDateEditText();
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new ExpirationDateInputFilter();
        // setFilters replaces any filters the date field already had with the expiration date
        // filter alone.
        cardExpirationDateEditText.setFilters(inputFilterArr);
        EditText cardExpirationDateEditText2 = getCardExpirationDateEditText();
        cardExpirationDateEditText2.addTextChangedListener(new TextWatcher() {
            // Text as it was before the latest change.
            private String previousText = "";

            @Override
            public void afterTextChanged(Editable text) {
                Intrinsics.checkParameterIsNotNull(text, "text");
                // Deleting the separator also removes the digit in front of it.
                if (text.length() == 2 && previousText.length() == 3) {
                    // clear and insert re-enter this watcher, and the nested calls see lengths 0
                    // and 1, so neither branch fires again. The nested beforeTextChanged during
                    // clear resets previousText to the two remaining characters, whose first is
                    // unchanged. So "12/" with the slash deleted becomes "1".
                    text.clear();
                    text.insert(0, previousText.subSequence(0, 1));
                }
                // Five characters make a full MM/YY date such as "07/29", so focus moves on to the
                // CVV field.
                if (text.length() == 5) {
                    CreditCardForm.access$getCardCvvInput$p(CreditCardForm.this).requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                // Records the text before each edit for the length comparison in afterTextChanged.
                previousText = String.valueOf(sequence);
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // Validators are built last, using input layouts taken from the lazy getters.
        setupValidators();
    }

    public final void setCardHolderName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        getCardOwnerName().setText(name);
    }

    public final void setCardNumberFieldHint(String hint) {
        Intrinsics.checkParameterIsNotNull(hint, "hint");
        getCardNumberInputLayout().setHint(hint);
    }

    public final void setCreditCardValidityFieldsVisibility(boolean visibility) {
        LinearLayout cardValidityInputContainer = getCardValidityInputContainer();
        DensityUtils.setVisible((View) cardValidityInputContainer, visibility, 0, 2, null);
    }

    /**
     * Enables or disables the number, expiration and CVV input layouts, and the holder name edit
     * text itself.
     */
    public final void setEnabld(boolean isEnabled) {
        getCardNumberInputLayout().setEnabled(isEnabled);
        getCardOwnerName().setEnabled(isEnabled);
        getCardExpirationDateInputLayout().setEnabled(isEnabled);
        getCardCvvInputLayout().setEnabled(isEnabled);
    }

    /**
     * Only the card number and expiration date are restored. A month of 0 means no date and leaves
     * the date field as it is.
     */
    public final void setFormContent(CreditCardFormModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        setCardNumber(model.getCardNumber());
        if (model.getMonth() != 0) {
            setExpirationDate(model.getMonth(), model.getYear());
        }
    }

    public final Function2<View, Boolean, Unit> getOnCardFieldFocusCallback() {
        // Returns the stored callback with its generic types narrowed by an unchecked cast.
        return (Function2<View, Boolean, Unit>) this.onCardFieldFocusCallback;
    }

    /**
     * Rejects null, so the field keeps holding a callback after any successful set.
     */
    public final void setOnCardFieldFocusCallback(Function2<? super View, ? super Boolean, Unit> cardFocusCallback) {
        Intrinsics.checkParameterIsNotNull(cardFocusCallback, "<set-?>");
        this.onCardFieldFocusCallback = cardFocusCallback;
    }

    /**
     * Clears the set, then adds five validators: format and required checks on the card number,
     * required checks on CVV and expiration date, and an expiration date check.
     */
    private final void setupValidators() {
        FormValidationSet validators = this.fieldValidators;
        validators.clear();
        validators.add(new CardNumberValidator(getCardNumberInputLayout()));
        validators.add(new RequiredFieldValidator(getCardNumberInputLayout(), false, 2, null));
        validators.add(new RequiredFieldValidator(getCardCvvInputLayout(), false, 2, null));
        validators.add(new RequiredFieldValidator(getCardExpirationDateInputLayout(), false, 2, null));
        validators.add(new ExpirationDateValidator(getCardExpirationDateInputLayout()));
    }

    /**
     * Reports a field gaining focus to onCardFieldFocusCallback with the view and true; losing
     * focus is not reported. Only the card number, expiration and CVV fields get listeners, and
     * only the CVV listener honours focusCallbackSuppressed.
     */
    private final void setFocusListeners() {
        getCardNumberEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Function2<View, Boolean, Unit> onCardFieldFocusCallback = CreditCardForm.this.getOnCardFieldFocusCallback();
                    if (onCardFieldFocusCallback != null) {
                        onCardFieldFocusCallback.invoke(view, Boolean.valueOf(hasFocus));
                    }
                }
            }
        });
        getCardExpirationDateEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Function2<View, Boolean, Unit> onCardFieldFocusCallback = CreditCardForm.this.getOnCardFieldFocusCallback();
                    if (onCardFieldFocusCallback != null) {
                        onCardFieldFocusCallback.invoke(view, Boolean.valueOf(hasFocus));
                    }
                }
            }
        });
        getCardCvvInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !CreditCardForm.access$getFocusCallbackSuppressed$p(CreditCardForm.this)) {
                    Function2<View, Boolean, Unit> onCardFieldFocusCallback = CreditCardForm.this.getOnCardFieldFocusCallback();
                    if (onCardFieldFocusCallback != null) {
                        onCardFieldFocusCallback.invoke(view, Boolean.valueOf(hasFocus));
                    }
                }
            }
        });
    }

    /**
     * Each getter resolves its Lazy on first call and casts the result to the view type.
     */
    private final EditText getCardNumberEditText() {
        Lazy eVar = this.cardNumberEditText$delegate;
        KProperty kPropertyArr = $$delegatedProperties[2];
        return (EditText) eVar.getValue();
    }

    private final EditText getCardNumberInput() {
        Lazy eVar = this.cardNumberInput$delegate;
        KProperty kPropertyArr = $$delegatedProperties[3];
        return (EditText) eVar.getValue();
    }

    private final SoTextInputLayout getCardNumberInputLayout() {
        Lazy eVar = this.cardNumberInputLayout$delegate;
        KProperty kPropertyArr = $$delegatedProperties[0];
        return (SoTextInputLayout) eVar.getValue();
    }

    private final EditText getCardOwnerName() {
        Lazy eVar = this.cardOwnerName$delegate;
        KProperty kPropertyArr = $$delegatedProperties[1];
        return (EditText) eVar.getValue();
    }

    private final LinearLayout getCardValidityInputContainer() {
        Lazy eVar = this.cardValidityInputContainer$delegate;
        KProperty kPropertyArr = $$delegatedProperties[4];
        return (LinearLayout) eVar.getValue();
    }

    private final EditText getCardExpirationDateEditText() {
        Lazy eVar = this.cardExpirationDateEditText$delegate;
        KProperty kPropertyArr = $$delegatedProperties[6];
        return (EditText) eVar.getValue();
    }

    private final SoTextInputLayout getCardExpirationDateInputLayout() {
        Lazy eVar = this.cardExpirationDateInputLayout$delegate;
        KProperty kPropertyArr = $$delegatedProperties[5];
        return (SoTextInputLayout) eVar.getValue();
    }

    private final SoTextInputLayout getCardCvvInputLayout() {
        Lazy eVar = this.cardCvvInputLayout$delegate;
        KProperty kPropertyArr = $$delegatedProperties[7];
        return (SoTextInputLayout) eVar.getValue();
    }

    private final EditText getCardCvvInput() {
        Lazy eVar = this.cardCvvInput$delegate;
        KProperty kPropertyArr = $$delegatedProperties[8];
        return (EditText) eVar.getValue();
    }

    /**
     * This is the Kotlin default-argument constructor. Bit 2 of mask replaces attrs with null and
     * bit 4 replaces the style with 0, so mask 6 applies both.
     */
    public CreditCardForm(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    /**
     * Updates the brand icon on every change to the card number text; only onTextChanged acts.
     */
    private final TextWatcher cardBrandWatcher = new TextWatcher() 
{
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkParameterIsNotNull(s, "text");
            CreditCardForm.updateBrandFromCardNumber(CreditCardForm.this, s);
        }
    };

    /**
     * Only passes the arguments to LinearLayout; the child views are looked up later, when a
     * getter first runs.
     */
    public CreditCardForm(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
