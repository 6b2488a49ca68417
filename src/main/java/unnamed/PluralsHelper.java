package unnamed;

import android.content.res.Resources;

/** A text in the singular or plural: the text one for a quantity of 1, else other, formatted with formatArgs. */
public final class PluralsHelper {
    private PluralsHelper() {}

    public static String getQuantityString(Resources resources, int one, int other, int quantity, Object... formatArgs) {
        return resources.getString(quantity == 1 ? one : other, formatArgs);
    }
}
