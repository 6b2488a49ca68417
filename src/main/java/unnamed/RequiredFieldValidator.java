/*
 * Treats a text input as required. At construction it appends " *" to the hint, unless the hint
 * already contains an asterisk or the flag is off. It builds the placeholder hint from the hint
 * text, and validation passes when the field is GONE or its text is non-empty after trimming.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class RequiredFieldValidator extends FieldValidator {

    public RequiredFieldValidator(TextInputLayout textInputLayout, boolean displayAsteriskInHint, int mask, DefaultConstructorMarker marker) {
        // If bit 2 of the mask is set, the argument is ignored and the flag becomes true; a mask
        // of 2 gives true.
        this(textInputLayout, (mask & 2) != 0 ? true : displayAsteriskInHint);
    }

    public RequiredFieldValidator(TextInputLayout textInputLayout) {
        this(textInputLayout, true);
    }

    public RequiredFieldValidator(
            TextInputLayout textInputLayout,
            boolean displayAsteriskInHint
    ) {
        super(textInputLayout);
        Intrinsics.b(textInputLayout, "textInputLayout");

        String originalHint = getHintText();

        // Checking for an asterisk keeps a second " *" from being added when the hint already
        // contains one.
        if (!(originalHint.toString()).contains("*") && displayAsteriskInHint) {
            getView().setHint(originalHint + " *");
        }
    }

    @Override
    public String getPlaceholderHint() {
        String errorPlaceholderHint = getView().getResources().getString(StringIds.common_error_form_required_placeholder, getHintText());
        Intrinsics.a(errorPlaceholderHint, "view.resources.getString…laceholder, originalHint)");
        return errorPlaceholderHint;
    }

    @Override
    public boolean validate() {
        if (getView().getVisibility() == android.view.View.GONE) {
            return true; // a hidden input (the state outside the US) is not asked for
        }
        String input = getEditText().getText().toString();
        // Trims characters at or below a space from both ends, starting from the front.
        int startPos = 0;
        int endPos = input.length() - 1;
        boolean startPosFound = false;

        // For "  ab " the start stops at index 2 and the end at 3, giving length 2. For "   " the
        // start passes the end, giving length 0. An empty string skips the loop entirely.
        while (startPos <= endPos) {
            char char_at = input.charAt(startPosFound ? endPos : startPos);
            boolean isWhitespace = char_at <= ' ';

            if (!startPosFound) {
                if (isWhitespace) {
                    startPos++;
                } else {
                    startPosFound = true;
                }
            } else {
                if (isWhitespace) {
                    endPos--;
                } else {
                    break;
                }
            }
        }

        int length = input.subSequence(startPos, endPos + 1).toString().length();

        // Text that is empty after trimming fails validation.
        return length > 0;
    }
}
