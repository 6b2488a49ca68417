/*
 * Static helpers that convert density-independent and scaled pixels to pixels and detect
 * right-to-left layout from a Resources object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class ResourceUtils {
    public static int dpToPx(Resources resources, float dp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The cast truncates: 10 dp at density 2.625 gives 26.25, which is returned as 26.
        return (int) (dp * metrics.density);
    }

    public static int spToPx(Resources resources,float sp){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,sp, resources.getDisplayMetrics());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isRtl(Resources resources) {
        // Below API 17 this returns false without reading the layout direction.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
