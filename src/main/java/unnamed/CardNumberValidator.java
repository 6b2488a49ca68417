/*
 * Checks a card-number field: the field's text is passed through a Regex built on the pattern \\s
 * with an empty replacement argument, and the result goes to PaymentUtils.passesLuhnChecksum.
 * getErrorMessage formats a string resource with the field's hint text.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;
import com.draledor.paymentsdk.utils.PaymentUtils;

import org.jetbrains.annotations.NotNull;

public final class CardNumberValidator extends FieldValidator {
    public CardNumberValidator(@NotNull TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @NotNull
    @Override
    public String getErrorMessage() {
        // The hint text is the only format argument, so the message names the field whose hint is
        // shown.
        String string = this.getView().getResources().getString(StringResourceIds.common_error_form_invalid_value_for, this.getHintText());
        return string;
    }

    @Override
    public boolean validate() {
        PaymentUtils utils = PaymentUtils.INSTANCE;
        CharSequence text = this.getEditText().getText();
        String cardNumber = text.toString();
        Regex whitespace = new Regex("\\s");
        // The value returned by a replaces cardNumber, and only that value reaches the checksum.
        cardNumber = whitespace.a(cardNumber, "");
        return utils.passesLuhnChecksum(cardNumber);
    }
}
