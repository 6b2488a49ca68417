/*
 * Checks that a TextView holds visible text and reports a fixed error message when it does not.
 */
package unnamed;

import android.widget.TextView;

public final class NonEmptyTextValidator extends TextViewValidator {
    private final TextView textView;
    private final String errorMessage;

    @Override
    public String getErrorText() {
        return this.errorMessage;
    }

    @Override
    public boolean hasText() {
        CharSequence text = this.textView.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "textView.text");
        // The text is trimmed first, so whitespace-only text, such as three spaces, counts as
        // empty and fails.
        if (TextExtensions.trim(text).length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Both arguments must be non-null; the message is stored as given and returned by
     * getErrorText.
     */
    public NonEmptyTextValidator(TextView textView, String errorMessage) {
        super(textView);
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        this.textView = textView;
        this.errorMessage = errorMessage;
    }
}
