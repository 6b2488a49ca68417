package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

/** A card's expiry, MM/YY: a month 1-12, not past. */
public final class ExpirationDateValidator extends FieldValidator {

    public ExpirationDateValidator(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public String getErrorMessage() {
        return getView().getResources().getString(StringResourceIds.common_error_form_invalid_value_for, getHintText());
    }

    @Override
    public boolean validate() {
        String text = getEditText().getText().toString();
        if (!text.matches("\\d\\d/\\d\\d")) {
            return false;
        }
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return month >= 1 && month <= 12 && year * 12 + month >= thisMonth;
    }
}
