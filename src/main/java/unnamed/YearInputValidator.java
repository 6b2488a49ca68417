package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

/** Validates a card's expiry year: four digits, this year or later. */
public final class YearInputValidator extends FieldValidator {

    public YearInputValidator(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public boolean validate() {
        String text = getEditText().getText().toString().trim();
        if (text.length() != 4) {
            return false;
        }
        Integer year = NumberParser.toIntOrNull(text);
        return year != null && year >= Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public String getErrorMessage() {
        return getView().getResources().getString(StringResourceIds.common_error_form_invalid_value_for, getHintText());
    }
}
