package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a card's expiry be typed as MM/YY: digits and the slash, five characters at most. */
public final class ExpirationDateInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.length() <= 5 && result.matches("[0-9/]*") ? null : "";
    }
}
