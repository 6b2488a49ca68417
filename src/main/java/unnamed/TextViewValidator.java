/*
 * Shows and clears validation errors through TextView.setError, and clears any shown error as soon
 * as the user changes the field. Subclasses give the message through getErrorText.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public abstract class TextViewValidator extends ViewValidator {

    private final TextView view;

    public abstract String getErrorText();

    @Override
    public void clearError() {
        this.view.setError(null);
    }

    @Override
    public void showError() {
        this.view.setError(getErrorText());
    }

    public TextViewValidator(TextView textView) {
        super(textView);
        // Java requires the super call first, so this null check runs only after the base
        // constructor has received the view.
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        this.view = textView;
        TextView target = this.view;
        // A CheckBox clears its error on each check change instead of on text change.
        // setOnCheckedChangeListener replaces any listener already on it, and the early return
        // skips the text watcher.
        if (target instanceof CheckBox) {

            ((CheckBox) target).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    TextViewValidator.this.clearError();
                }
            });
            return;
        }
        addTextWatcher();
    }

    private final void addTextWatcher() {
        this.view.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearError();
            }
        });
    }
}
