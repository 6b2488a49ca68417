package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The validators of a form's inputs. Validating runs each one: an input that fails shows the error of its first
 * failing validator, the others are cleared.
 */
public class FormValidationSet extends ArrayList<InputLayoutValidator> {

    public final boolean isValid() {
        Set<View> failed = new HashSet<>();
        for (InputLayoutValidator validator : this) {
            if (failed.contains(validator.getView())) {
                continue;
            }
            if (validator.validate()) {
                validator.clearError();
            } else {
                validator.showError();
                failed.add(validator.getView());
            }
        }
        return failed.isEmpty();
    }

    public final boolean validate() {
        return isValid();
    }

    public final boolean validateAll() {
        return isValid();
    }
}
