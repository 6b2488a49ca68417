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
}
