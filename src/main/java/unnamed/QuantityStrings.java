package unnamed;

import android.content.res.Resources;

/** PluralsHelper.getQuantityString under the name the offers sheet uses. */
public final class QuantityStrings {
    private QuantityStrings() {}

    public static String format(Resources resources, int one, int other, int quantity, Object... formatArgs) {
        return PluralsHelper.getQuantityString(resources, one, other, quantity, formatArgs);
    }
}
