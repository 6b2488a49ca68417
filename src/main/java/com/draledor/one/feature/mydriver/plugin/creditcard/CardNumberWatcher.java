/*
 * Forwards edits of the card number field to the AddCreditCardFragment it was built with. Each
 * change refreshes the card-type icon, and afterwards the same Editable is re-spaced into blocks.
 * It holds only the field and the fragment.
 */
package com.draledor.one.feature.mydriver.plugin.creditcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.Intrinsics;

public final class CardNumberWatcher implements TextWatcher {
    final AddCreditCardFragment $receiver;
    final TextInputEditText inputField;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
    }

    CardNumberWatcher(TextInputEditText textInputEditText, AddCreditCardFragment addCreditCardFragment) {
        this.inputField = textInputEditText;
        this.$receiver = addCreditCardFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        // Reads the field's whole current text, not the changed range, so the icon always reflects
        // the full number.
        AddCreditCardFragment.access$onCardNumberTyped(this.$receiver, String.valueOf(this.inputField.getText()));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "s");
        // Spaces are added or removed on this same Editable, so the field's text changes in place.
        AddCreditCardFragment.access$spaceCardNumber(this.$receiver, editable);
    }
}
