package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Validates if text is longer than or equal to the minimum length.
 *
 * @param minimumLength The minimum length that is allowed.
 * @param textInputLayout The input layout holding the validated text.
 */
public class MinLengthValidator extends FieldValidator {
    private int minimumLength;  // Minimum length that is allowed.

    public MinLengthValidator(int minimumLength, TextInputLayout textInputLayout) {
        super(textInputLayout);
        this.minimumLength = minimumLength;
    }

    @Override
    public boolean validate() {
        // Counts UTF-16 chars, so an emoji counts two; a minimum of zero or less accepts even
        // empty text.
        return getEditText().getText().toString().length() >= minimumLength;
    }

    @Override
    public String getErrorMessage() {
        // Format arguments are the field hint, then the limit as text.
        String errorMessage = getView().getResources().getString(StringResourceIds.common_error_form_minimum_length_check,
                getHintText(), String.valueOf(minimumLength));
        return errorMessage;

    }
}
