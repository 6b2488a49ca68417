package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour helpers of the app's views. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The colour with the given alpha (0..255). */
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** setAlpha under the name the status bar controller uses. */
    public static int withAlpha(int color, int alpha) {
        return setAlpha(color, alpha);
    }
}
