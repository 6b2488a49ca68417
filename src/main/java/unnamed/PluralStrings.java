package unnamed;

import android.content.res.Resources;

/** PluralsHelper.getQuantityString under the name the offer details use. */
public final class PluralStrings {
    private PluralStrings() {}

    public static String getPluralText(Resources resources, int one, int other, int quantity, Object... formatArgs) {
        return PluralsHelper.getQuantityString(resources, one, other, quantity, formatArgs);
    }
}
