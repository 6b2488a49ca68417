package com.draledor.one.feature.mydriver.plugin.creditcard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mydriver.customer.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CardNumberValidator;
import unnamed.FormValidationSet;
import unnamed.YearInputValidator;

/** The add-card form's own checks beside FormValidationTest's: the card number's Luhn check and an expiry year in the past. */
@RunWith(RobolectricTestRunner.class)
public class CardChecksTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private SoTextInputLayout input(String hint, String text) {
        SoTextInputLayout layout = new SoTextInputLayout(context);
        TextInputEditText editText = new TextInputEditText(context);
        layout.addView(editText);
        layout.setHint(hint);
        editText.setText(text);
        return layout;
    }

    @Test
    public void cardNumberMustPassTheLuhnCheck() {
        SoTextInputLayout number = input("Card number", "4111 1111 1111 1112");
        FormValidationSet form = new FormValidationSet();
        form.add(new CardNumberValidator(number));
        assertFalse(form.isValid());
        assertNotNull(number.getError());
        number.getEditText().setText("4111 1111 1111 1111");
        assertTrue(form.isValid());
    }

    @Test
    public void expiryYearMustNotBePast() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        SoTextInputLayout year = input("Year", String.valueOf(thisYear - 1));
        FormValidationSet form = new FormValidationSet();
        form.add(new YearInputValidator(year));
        assertFalse(form.isValid());
        assertNotNull(year.getError());
        year.getEditText().setText(String.valueOf(thisYear));
        assertTrue(form.isValid());
    }
}
