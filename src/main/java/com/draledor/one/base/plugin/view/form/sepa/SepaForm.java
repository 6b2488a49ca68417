/*
 * Collects an account holder name, an IBAN, an optional BIC and a salutation in a LinearLayout,
 * and exposes each one as a property backed by its child view. Child views are found by resource
 * ID through lazy bindings, and each accessor passes the PROPERTIES entry at a fixed index that
 * the static block fills. While the form is attached, an IBAN text watcher shows the BIC input
 * only when isAustrianIban accepts the IBAN text. Both code fields force upper case, and editor
 * actions go to the optional next and done listeners. A required-field validator for each input
 * layout is registered on attach and cleared on detach. getModel turns the current input into a
 * SepaFormModel, and SepaFormState carries the four values through instance-state save and
 * restore.
 */
package com.draledor.one.base.plugin.view.form.sepa;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.draledor.app.kit.one.manager.model.Salutation;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.utils.IbanValidationKt;
import com.draledor.one.base.utils.NullableTextViewProperty;
import com.draledor.one.base.utils.RadioGroupEnumDelegate;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.base.utils.TextViewProperty;
import com.draledor.one.base.utils.ViewBindingsKt;
import com.draledor.one.base.utils.ViewPropertiesKt;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

import unnamed.DefaultArgsMarker;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.MapFactory;
import unnamed.MutablePropertyReference1Impl;
import unnamed.NumberParser;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.RequiredFieldValidator;
import unnamed.ResourceIds;
import unnamed.FormValidationSet;

public final class SepaForm extends LinearLayout {

  /**
   * Text properties for the account holder and IBAN fields, built in the constructor from
   * suppliers of the matching EditText; their getters return a non-null CharSequence that callers
   * call toString on.
   */
  private final TextViewProperty accountHolderName;
  private final TextViewProperty ibanCode;

  public final CharSequence getAccountHolderName() {
    // The index passed here must match the slot the static block assigns to accountHolderName (0);
    // the same pairing holds for every accessor below.
    return accountHolderName.getValue(this, PROPERTIES[0]);
  }

  public final void setAccountHolderName(CharSequence value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    accountHolderName.setValue(this, PROPERTIES[0], value);
  }

  public final CharSequence getIbanCode() {
    return ibanCode.getValue(this, PROPERTIES[1]);
  }

  public final void setIbanCode(CharSequence value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    ibanCode.setValue(this, PROPERTIES[1], value);
  }

  /**
   * Unlike the two fields above, the BIC property is nullable, and its setter takes no null check,
   * so SepaFormState can restore a missing BIC as null.
   */
  private final NullableTextViewProperty bicCode;

  public final CharSequence getBicCode() {
    return bicCode.getValue(this, PROPERTIES[2]);
  }

  public final void setBicCode(CharSequence value) {
    bicCode.setValue(this, PROPERTIES[2], value);
  }

  /**
   * Maps each salutation radio button ID to an enum value, here two buttons to MR and MRS; the
   * RadioGroup comes from a supplier, not a direct reference, and getModel and SepaFormState both
   * handle a null salutation read.
   */
  private final RadioGroupEnumDelegate salutation =
      ViewPropertiesKt.bindRadioGroup(
          new Function0<RadioGroup>() {
            @Override
            public final RadioGroup invoke() {
              return salutationRadioGroupOf(SepaForm.this);
            }
          },
          MapFactory.mapOf(
              TuplesKt.to(
                  Integer.valueOf(ResourceIds.viewSepaFormSalutationMr),
                  com.draledor.app.kit.one.manager.model.Salutation.MR),
              TuplesKt.to(
                  Integer.valueOf(ResourceIds.viewSepaFormSalutationMs),
                  com.draledor.app.kit.one.manager.model.Salutation.MRS)));

  public final Salutation getSalutation() {
    return (Salutation) salutation.getValue(this, PROPERTIES[3]);
  }

  public final void setSalutation(Salutation value) {
    salutation.setValue(this, PROPERTIES[3], value);
  }
  
  /**
   * Each view binding holds a Lazy built by bindView for one resource ID, and the private getter
   * below it reads the view through that Lazy and casts it to the expected widget type.
   */
  private final Lazy salutationRadioGroup$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormSalutationRadioGroup);

  private final RadioGroup getSalutationRadioGroup() {
    Lazy delegate = this.salutationRadioGroup$delegate;
    KProperty property = PROPERTIES[4];
    return (RadioGroup) delegate.getValue();
  }

  private final Lazy accountHolderLayout$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormAccountHolderInputLayout);

  private final SoTextInputLayout getAccountHolderLayout() {
    Lazy delegate = this.accountHolderLayout$delegate;
    KProperty property = PROPERTIES[5];
    return (SoTextInputLayout) delegate.getValue();
  }

  private final Lazy accountHolderEditText$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormAccountHolderEditText);

  private final EditText getAccountHolderEditText() {
    Lazy delegate = this.accountHolderEditText$delegate;
    KProperty property = PROPERTIES[6];
    return (EditText) delegate.getValue();
  }

  private final Lazy ibanLayout$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormIbanCodeInputLayout);

  private final SoTextInputLayout getIbanLayout() {
    Lazy delegate = this.ibanLayout$delegate;
    KProperty property = PROPERTIES[7];
    return (SoTextInputLayout) delegate.getValue();
  }

  private final Lazy ibanEditText$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormIbanCodeEditText);

  private final EditText getIbanEditText() {
    Lazy delegate = this.ibanEditText$delegate;
    KProperty property = PROPERTIES[8];
    return (EditText) delegate.getValue();
  }

  private final Lazy bicLayout$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormBicCodeInputLayout);

  private final SoTextInputLayout getBicLayout() {
    Lazy delegate = this.bicLayout$delegate;
    KProperty property = PROPERTIES[9];
    return (SoTextInputLayout) delegate.getValue();
  }

  private final Lazy bicEditText$delegate =
      ViewBindingsKt.bindView(this, ResourceIds.viewSepaFormBicCodeEditText);

  private final EditText getBicEditText() {
    Lazy delegate = this.bicEditText$delegate;
    KProperty property = PROPERTIES[10];
    return (EditText) delegate.getValue();
  }

  /**
   * Optional callbacks; when one is null the editor action is still reported as handled, but
   * nothing is invoked.
   */
  private Function0<Unit> actionDoneListener;
  /**
   * Empty at construction; onAttachedToWindow adds three validators and onDetachedFromWindow
   * clears them.
   */
  private final FormValidationSet layoutValidators = new FormValidationSet();

  private Function0<Unit> actionNextListener;

  public final Function0<Unit> getActionDoneListener() {
    return this.actionDoneListener;
  }

  public final void setActionDoneListener(Function0<Unit> listener) {
    this.actionDoneListener = listener;
  }
  

  public final Function0<Unit> getActionNextListener() {
    return this.actionNextListener;
  }

  public final void setActionNextListener(Function0<Unit> listener) {
    this.actionNextListener = listener;
  }

  /**
   * Builds the model from the current field values: the IBAN without whitespace, the BIC only
   * under the conditions below, and a salutation that falls back to MR.
   */
  public final SepaFormModel getModel() throws IOException {
    // Whitespace is stripped from the IBAN for the model only; the IBAN checks in this class run
    // on the text as typed.
    String iban = SpannableExtensionsKt.removeWhiteSpace(this.getIbanCode()).toString();
    CharSequence bic = this.getBicCode();
    String bicText = null;
    if (bic != null) {
      // The BIC is only taken over for a valid IBAN and when it is filled in
      if (!(this.isIbanCodeValid() && !NumberParser.isBlank(bic))) {
        bic = null;
      }

      // A BIC that survived the check above is also stripped of whitespace, so bicText ends up
      // either null or a cleaned string.
      if (bic != null) {
        CharSequence cleanedBic = SpannableExtensionsKt.removeWhiteSpace(bic);
        if (cleanedBic != null) {
          bicText = cleanedBic.toString();
        }
      }
    }

    Salutation selectedSalutation = this.getSalutation();
    // With no radio button resolved to a value, MR is used, because SepaFormModel rejects a null
    // salutation.
    if (selectedSalutation == null) {
      selectedSalutation = Salutation.MR;
    }

    return new SepaFormModel(iban, bicText, selectedSalutation);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    getIbanEditText().addTextChangedListener(ibanTextWatcher);
    // setFilters replaces any input filters already on the field, so only the upper-case filter
    // stays on the IBAN and BIC inputs.
    applyAllCaps(getIbanEditText());
    this.getIbanEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public final boolean onEditorAction(TextView received, int actionId, KeyEvent keyEvent) {
        return handleIbanEditorAction(SepaForm.this, actionId);
      }
    });
    applyAllCaps(getBicEditText());
    getBicEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public final boolean onEditorAction(TextView received, int actionId, KeyEvent keyEvent) {
        return handleBicEditorAction(SepaForm.this, actionId);
      }
    });
    // FormValidationSet is used as an ArrayList here; because detach clears it, the list holds
    // exactly these three validators after each attach.
    ArrayList validatorList = this.layoutValidators;
    validatorList.add(new RequiredFieldValidator(getAccountHolderLayout(), false, 2, null));
    validatorList.add(new RequiredFieldValidator(getIbanLayout(), false, 2, null));
    validatorList.add(new RequiredFieldValidator(getBicLayout(), false, 2, null));
  }

  @Override
  protected void onDetachedFromWindow() {
    // Removes the same watcher instance that onAttachedToWindow added, which is why
    // ibanTextWatcher is a field and not created inline.
    getIbanEditText().removeTextChangedListener(ibanTextWatcher);
    layoutValidators.clear();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // For a SepaFormState, the wrapped super state is handed to the superclass and the form values
    // are applied afterwards; any other Parcelable is passed through unchanged and no form values
    // are restored.
    Parcelable restoredState = state;
    SepaFormState formState = state instanceof SepaFormState ? (SepaFormState) state : null;
    if (formState != null) {
      Parcelable superState = formState.getSuperState();
      // If the SepaFormState carries no super state, the SepaFormState itself is what the
      // superclass receives.
      if (superState != null) {
        restoredState = superState;
      }
    }

    super.onRestoreInstanceState(restoredState);
    if (formState != null) {
      formState.restoreTo(this);
    }

  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Wraps the superclass state together with a snapshot of the form values, which
    // onRestoreInstanceState later unwraps.
    Parcelable superState = super.onSaveInstanceState();
    return new SepaForm.SepaFormState(superState, this);
  }

  /**
   * For the next action with a valid IBAN, the next listener runs and focus moves to the BIC
   * field. For the next action with an IBAN that fails the check, the done listener runs instead.
   * Any other action returns false, which leaves it to the default editor handling.
   */
  private boolean onIbanEditorAction(int actionId) {
    boolean handled;
    Function0<Unit> listener;
    // 5 is EditorInfo.IME_ACTION_NEXT
    if (actionId != 5) {
      handled = false;
    } else if (isIbanCodeValid()) {
      listener = this.actionNextListener;
      if (listener != null) {
        listener.invoke();
      }

      // The BIC layout is visible at this point, because updateBicVisibility applies the same
      // isAustrianIban check to the same IBAN text.
      getBicEditText().requestFocus();
      handled = true;
    } else {
      listener = this.actionDoneListener;
      if (listener != null) {
        listener.invoke();
      }

      handled = true;
    }

    return handled;
  }

  /**
   * Handles the done action from the BIC field only while the IBAN passes the check; otherwise it
   * returns false and the default handling applies.
   */
  private boolean onBicEditorAction(int actionId) {
    boolean handled;
    Function0<Unit> listener;
    // 6 is EditorInfo.IME_ACTION_DONE
    if (this.isIbanCodeValid() && actionId == 6) {
      listener = this.actionDoneListener;
      if (listener != null) {
        listener.invoke();
      }

      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  private boolean isIbanCodeValid() {
    // Checks the IBAN field text as typed, spaces included, and is shared by the editor action
    // handlers and getModel.
    return IbanValidationKt.isAustrianIban(this.getIbanCode());
  }

  private final void applyAllCaps(EditText editText) {
    editText.setFilters(new InputFilter.AllCaps[] { new InputFilter.AllCaps() });
  }

  /**
   * Only onTextChanged reacts; s is the whole current IBAN text, so BIC visibility is recomputed
   * after each edit.
   */
  private final TextWatcher ibanTextWatcher = (TextWatcher) (new TextWatcher() {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      updateBicVisibility(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  });

  /**
   * A null IBAN, or one rejected by isAustrianIban, sets the BIC layout to GONE, so it takes no
   * space in the layout; an accepted IBAN makes it VISIBLE.
   */
  private final void updateBicVisibility(CharSequence iban) {
    int visibility;
    if (iban != null && IbanValidationKt.isAustrianIban(iban)) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }

    boolean isBicVisible = visibility == View.VISIBLE;
    getBicLayout().setVisibility(isBicVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Builds the three text properties from suppliers that reach the child EditTexts through the
   * static accessors, rather than passing views, which are not bound at this point.
   */
  public SepaForm(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.accountHolderName = (TextViewProperty) ViewPropertiesKt.bindText(new Function0<EditText>() {
      @Override
      public final EditText invoke() {
        return accountHolderEditTextOf(SepaForm.this);
      }
    });
    this.ibanCode = (TextViewProperty) ViewPropertiesKt.bindText(new Function0<EditText>() {
      @Override
      public final EditText invoke() {
        return ibanEditTextOf(SepaForm.this);
      }
    });
    this.bicCode = (NullableTextViewProperty) ViewPropertiesKt.bindNullableText(new Function0<EditText>() {
      @Override
      public final EditText invoke() {
        return bicEditTextOf(SepaForm.this);
      }
    });
  }

  public SepaForm(Context context, AttributeSet attrs, int defStyle, int mask, DefaultArgsMarker marker) {
    // Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyle with 0; for example,
    // mask 6 gives (context, null, 0), and mask 4 keeps attrs and gives defStyle 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
  }

  public SepaForm(Context context) {
    // Mask 6 sets both attrs and defStyle to their defaults.
    this(context, (AttributeSet) null, 0, 6, (DefaultArgsMarker) null);
  }

  public SepaForm(Context context, AttributeSet attrs) {
    // Mask 4 keeps the given attrs and sets only defStyle to 0.
    this(context, attrs, 0, 4, (DefaultArgsMarker) null);
  }

  /**
   * Static accessors through which the suppliers and editor listeners above reach the form's
   * private getters and handlers.
   */
  public static final EditText accountHolderEditTextOf(SepaForm form) {
    return form.getAccountHolderEditText();
  }

  public static final EditText ibanEditTextOf(SepaForm form) {
    return form.getIbanEditText();
  }

  public static final EditText bicEditTextOf(SepaForm form) {
    return form.getBicEditText();
  }

  public static final RadioGroup salutationRadioGroupOf(SepaForm form) {
    return form.getSalutationRadioGroup();
  }

  public static final boolean handleIbanEditorAction(SepaForm form, int actionId) {
    return form.onIbanEditorAction(actionId);
  }

  public static final boolean handleBicEditorAction(SepaForm form, int actionId) {
    return form.onBicEditorAction(actionId);
  }

  /**
   * Runs the same BIC visibility update as ibanTextWatcher for the given text.
   */
  public static final void onIbanTextChanged(SepaForm form, CharSequence text) {
    form.updateBicVisibility(text);
  }

  /**
   * Saved state holding the four form values as plain strings and an enum, written to and read
   * from a Parcel in the same field order.
   */
  private static final class SepaFormState extends View.BaseSavedState {
    private final String accountHolderName;
    private final String ibanCode;
    private final String bicCode;
    private final Salutation salutation;
    /**
     * Parcel creator that rebuilds a SepaFormState through its Parcel constructor.
     */
    public static final Creator CREATOR = new SepaForm.SepaFormState.Creator();

    /**
     * Pushes the saved values back through the form's public setters, which in turn write them
     * into the bound views.
     */
    public final void restoreTo(SepaForm form) {
      Intrinsics.checkParameterIsNotNull(form, "form");
      form.setAccountHolderName((CharSequence) this.accountHolderName);
      form.setIbanCode((CharSequence) this.ibanCode);
      form.setBicCode((CharSequence) this.bicCode);
      form.setSalutation(this.salutation);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // The superclass state is written first, and the Parcel constructor reads the superclass
      // state first, followed by the four fields in exactly this order.
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.accountHolderName);
      parcel.writeString(this.ibanCode);
      parcel.writeString(this.bicCode);
      Salutation savedSalutation = this.salutation;
      // The salutation is stored by ordinal, so restoring depends on the enum keeping the same
      // order of constants between save and restore.
      parcel.writeInt(savedSalutation != null ? savedSalutation.ordinal() : -1);
    }

    /**
     * Reads the fields back in write order; a null name or IBAN becomes an empty string, which
     * satisfies the non-null setters used in restoreTo.
     */
    public SepaFormState(Parcel parcel) {
      super(parcel);
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      String value = parcel.readString();
      if (value == null) {
        value = "";
      }

      this.accountHolderName = value;
      value = parcel.readString();
      if (value == null) {
        value = "";
      }

      this.ibanCode = value;
      // The BIC stays null when null was written, matching the nullable BIC property.
      this.bicCode = parcel.readString();
      // A negative ordinal stands for "no salutation"
      int ordinal = parcel.readInt();
      Salutation restoredSalutation = null;
      if (ordinal >= 0) {
        // A non-negative ordinal indexes the current values array; for example, 0 restores the
        // first declared constant.
        restoredSalutation = com.draledor.app.kit.one.manager.model.Salutation.values()[ordinal];
      }

      this.salutation = restoredSalutation;
    }

    /**
     * Snapshots the form at save time, converting each CharSequence to a String so it can be
     * written to a Parcel.
     */
    public SepaFormState(Parcelable superState, SepaForm form) {
      super(superState);
      Intrinsics.checkParameterIsNotNull(form, "form");
      this.accountHolderName = form.getAccountHolderName().toString();
      this.ibanCode = form.getIbanCode().toString();
      CharSequence bic = form.getBicCode();
      this.bicCode = bic != null ? bic.toString() : null;
      this.salutation = form.getSalutation();
    }

    public static final class Creator implements android.os.Parcelable.Creator<SepaFormState> {
      @Override
      public SepaForm.SepaFormState createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new SepaForm.SepaFormState(parcel);
      }

      @Override
      public SepaForm.SepaFormState[] newArray(int size) {
        return new SepaForm.SepaFormState[size];
      }
    }
  }

  /**
   * Property references handed to the delegates and read by the view getters, indexed by the fixed
   * positions the accessors use.
   */
  static final KProperty[] PROPERTIES;

  static {
    // Eleven slots: indices 0 to 3 are mutable references for the four form values, and 4 to 10
    // are read-only references for the bound views.
    KProperty[] properties = new KProperty[11];
    MutablePropertyReference1Impl accountHolderNameProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "accountHolderName", "getAccountHolderName()Ljava/lang/CharSequence;");
    Reflection.mutableProperty1(accountHolderNameProperty);
    properties[0] = accountHolderNameProperty;
    MutablePropertyReference1Impl ibanCodeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "ibanCode", "getIbanCode()Ljava/lang/CharSequence;");
    Reflection.mutableProperty1(ibanCodeProperty);
    properties[1] = ibanCodeProperty;
    MutablePropertyReference1Impl bicCodeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "bicCode", "getBicCode()Ljava/lang/CharSequence;");
    Reflection.mutableProperty1(bicCodeProperty);
    properties[2] = bicCodeProperty;
    MutablePropertyReference1Impl salutationProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "salutation", "getSalutation()Lcom/draledor/app/kit/one/manager/model/Salutation;");
    Reflection.mutableProperty1(salutationProperty);
    properties[3] = salutationProperty;
    PropertyReference1Impl salutationRadioGroupProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "salutationRadioGroup", "getSalutationRadioGroup()Landroid/widget/RadioGroup;");
    Reflection.property1(salutationRadioGroupProperty);
    properties[4] = salutationRadioGroupProperty;
    PropertyReference1Impl accountHolderLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "accountHolderLayout", "getAccountHolderLayout()Lcom/draledor/one/base/plugin/view/textinput/SoTextInputLayout;");
    Reflection.property1(accountHolderLayoutProperty);
    properties[5] = accountHolderLayoutProperty;
    PropertyReference1Impl accountHolderEditTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "accountHolderEditText", "getAccountHolderEditText()Landroid/widget/EditText;");
    Reflection.property1(accountHolderEditTextProperty);
    properties[6] = accountHolderEditTextProperty;
    PropertyReference1Impl ibanLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "ibanLayout", "getIbanLayout()Lcom/draledor/one/base/plugin/view/textinput/SoTextInputLayout;");
    Reflection.property1(ibanLayoutProperty);
    properties[7] = ibanLayoutProperty;
    PropertyReference1Impl ibanEditTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "ibanEditText", "getIbanEditText()Landroid/widget/EditText;");
    Reflection.property1(ibanEditTextProperty);
    properties[8] = ibanEditTextProperty;
    PropertyReference1Impl bicLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "bicLayout", "getBicLayout()Lcom/draledor/one/base/plugin/view/textinput/SoTextInputLayout;");
    Reflection.property1(bicLayoutProperty);
    properties[9] = bicLayoutProperty;
    PropertyReference1Impl bicEditTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SepaForm.class), "bicEditText", "getBicEditText()Landroid/widget/EditText;");
    Reflection.property1(bicEditTextProperty);
    properties[10] = bicEditTextProperty;
    PROPERTIES = properties;
  }
}
