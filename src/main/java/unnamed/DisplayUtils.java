package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Display helpers of the dialogs. */
public final class DisplayUtils {
    private DisplayUtils() {}

    /** The metrics of the activity's display, or null without an activity. */
    public static DisplayMetrics getMetrics(Activity activity) {
        if (activity == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
