package unnamed;

import android.graphics.Color;

public final class PixelUtils {
    public static final boolean isAlphaAbove (int pixel, int targetAlpha) {
        // The comparison is strict: alpha 5 with targetAlpha 5 gives false.
        return Color.alpha(pixel) > targetAlpha;
    }

    // Default targetAlpha is 5 when bit 2 of the mask is set.
    public static boolean isNotTransparent(int pixel, int targetAlpha, int mask, Object superMarker) {
        return isAlphaAbove(pixel, (mask & 2) != 0 ? 5 : targetAlpha);
    }
}
