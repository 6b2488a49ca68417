package com.draledor.one.feature.mydriver.plugin.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mydriver.customer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FormValidationSet;
import unnamed.MinLengthValidator;
import unnamed.MonthInputValidator;
import unnamed.RequiredFieldValidator;

/** The rules of the card form's inputs, validated as a FormValidationSet does when the form is sent. */
@RunWith(RobolectricTestRunner.class)
public class FormValidationTest {
    private Context context;
    private SoTextInputLayout owner;
    private SoTextInputLayout month;
    private SoTextInputLayout year;
    private FormValidationSet form;

    private SoTextInputLayout input(LinearLayout parent, String hint) {
        SoTextInputLayout layout = new SoTextInputLayout(context);
        layout.addView(new TextInputEditText(context));
        layout.setHint(hint);
        parent.addView(layout);
        return layout;
    }

    @Before
    public void buildForm() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LinearLayout parent = new LinearLayout(context);
        owner = input(parent, "Card owner");
        month = input(parent, "Month");
        year = input(parent, "Year");
        form = new FormValidationSet();
        form.add(new RequiredFieldValidator(owner, false, 2, null));
        form.add(new MonthInputValidator(month));
        form.add(new MinLengthValidator(4, year));
    }

    private void fill(String ownerText, String monthText, String yearText) {
        owner.getEditText().setText(ownerText);
        month.getEditText().setText(monthText);
        year.getEditText().setText(yearText);
    }

    @Test
    public void emptyRequiredFieldFailsTheForm() {
        fill("  ", "12", "2030");
        assertFalse(form.isValid());
        assertEquals("Card owner is required", owner.getError().toString());
        assertEquals("Card owner *", owner.getHint().toString());
        assertNull(month.getError());
    }

    @Test
    public void tooShortValueShowsTheMinimumLength() {
        fill("Anna Berger", "12", "30");
        assertFalse(form.isValid());
        assertEquals("Year must have at least 4 characters", year.getError().toString());
    }

    @Test
    public void invalidMonthIsRefused() {
        fill("Anna Berger", "13", "2030");
        assertFalse(form.isValid());
        assertEquals(context.getString(R.string.ride_error_invalid_month), month.getError().toString());
    }

    @Test
    public void validFormPassesAndClearsEarlierErrors() {
        fill("", "0", "20");
        assertFalse(form.isValid());
        fill("Anna Berger", "7", "2030");
        assertTrue(form.isValid());
        assertNull(owner.getError());
        assertNull(month.getError());
        assertNull(year.getError());
    }
}
