package unnamed;

import android.view.View;

/**
 * A check of one input of a form (FieldValidator for a TextInputLayout, ViewValidator for another view), as
 * FormValidationSet runs it: validate(), then showError() or clearError().
 */
public interface InputLayoutValidator {

    View getView();

    boolean validate();

    void showError();

    void clearError();

    /** The "... is required"-style text of a validator that names no own message. */
    default String getPlaceholderHint() {
        return "";
    }

    default String getErrorMessage() {
        return getPlaceholderHint();
    }
}
