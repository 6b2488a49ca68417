/*
 * Validates a text field as a month number, accepting whole numbers from 1 through 12 and showing
 * a string resource as the error otherwise.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class MonthInputValidator extends FieldValidator {

    public MonthInputValidator(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    private boolean isValidMonth(CharSequence text) {
        // A null from toIntOrNull, as for non-numeric text, counts as invalid; "0" and "13" fail
        // the range check.
        Number month = NumberParser.toIntOrNull(text.toString());
        return month != null && 1 <= month.intValue() && 12 >= month.intValue();
    }

    @Override
    public String getErrorMessage() {
        String errorInvalidMonth = getView().getResources().getString(
                R.string.ride_error_invalid_month
        );
        return errorInvalidMonth;
    }

    @Override
    public boolean validate() {
        return isValidMonth(getEditText().getText());
    }
}
