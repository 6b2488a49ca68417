package unnamed;

import android.view.View;

/** Base of the validators of a plain view (TextViewValidator): valid when the view has its text. */
public abstract class ViewValidator implements InputLayoutValidator {

    private final View view;

    public ViewValidator(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    public abstract boolean hasText();

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public boolean validate() {
        return hasText();
    }
}
