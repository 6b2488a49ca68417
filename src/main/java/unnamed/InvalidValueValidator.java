/*
 * Validates a text input field as an email address and supplies an error message built from the
 * field's hint.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import com.draledor.one.base.plugin.view.extensions.StringExtensionsKt;

public final class InvalidValueValidator extends FieldValidator {

    @Override
    public String getErrorMessage() {
        // The hint fills the placeholder in the common invalid-value string.
        String string = getView().getResources().getString(StringIds.common_error_form_invalid_value_for, getHintText());
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "view.resources.getString…_value_for, originalHint)");
        return string;
    }

    @Override
    public boolean validate() {
        CharSequence text = getEditText().getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "editText.text");
        // An empty field passes, and only non-empty text must satisfy isEmailAddress, so this
        // check alone does not make the field required.
        return text.length() == 0 || StringExtensionsKt.isEmailAddress(getEditText().getText().toString());
    }

    public InvalidValueValidator(TextInputLayout textInputLayout) {
        super(textInputLayout);
        Intrinsics.checkParameterIsNotNull(textInputLayout, "textInputLayout");
    }
}
