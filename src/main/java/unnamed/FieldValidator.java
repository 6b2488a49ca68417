/*
 * Ties validation error display to a TextInputLayout and its EditText. The constructor requires
 * the layout to already contain an EditText and keeps a cleaned copy of the layout hint. It also
 * installs a watcher so that typing removes any error currently shown. Subclasses supply the
 * message through getErrorMessage, which showError puts on the layout.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FieldValidator implements InputLayoutValidator {

    private final EditText editText;
    private final TextInputLayout inputLayout;
    private String hintText;

    @Override
    public final TextInputLayout getView() {
        return this.inputLayout;
    }

    @Override
    public void clearError() {
        this.inputLayout.setErrorEnabled(false);
        this.inputLayout.setError(null);
    }

    @Override
    public void showError() {
        // Focus is dropped before the message is shown, and clearError does not restore it.
        this.editText.clearFocus();
        this.inputLayout.setErrorEnabled(true);
        this.inputLayout.setError(getErrorMessage());
    }

    public final EditText getEditText() {
        return this.editText;
    }

    public final String getHintText() {
        return this.hintText;
    }

    public FieldValidator(TextInputLayout view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.inputLayout = view;
        EditText editText = this.inputLayout.getEditText();
        // A layout without a child EditText fails construction here with a NullPointerException.
        if (editText == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.editText = editText;
        this.hintText = "";
        if (this.inputLayout.getHint() != null) {
            CharSequence hint = this.inputLayout.getHint();
            if (hint == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // drop the required-field asterisk and trim surrounding whitespace
            CharSequence str = NumberParser.replace(hint.toString(), "*", "", false, 4, (Object) null);
            // Trims characters at or below a space from both ends: start advances to the first
            // visible character, then end moves back. For " Name ", start goes 0 to 1 and end goes
            // 5 to 4, giving subSequence(1, 5) = "Name". An empty or all-blank string ends with
            // start past end and yields "".
            int start = 0;
            int end = str.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                boolean startMatchDone = str.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!startMatchDone) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!startMatchDone) {
                    break;
                } else {
                    end--;
                }
            }
            this.hintText = str.subSequence(start, end + 1).toString();
        }
        this.editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                // Only acts when an error is set, so typing in a field without an error leaves the
                // layout untouched.
                CharSequence error = FieldValidator.this.getView().getError();
                if (error == null || error.length() == 0) {
                    return;
                }
                FieldValidator.this.getView().setErrorEnabled(false);
                FieldValidator.this.getView().setError(null);
            }
        });
    }
}
