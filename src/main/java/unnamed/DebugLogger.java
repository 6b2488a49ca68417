package unnamed;

import android.util.Log;

/** The app's debug log of analytics events. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String text) {
        Log.d("DebugLogger", text);
    }
}
