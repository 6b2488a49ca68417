package unnamed;

import android.content.Context;
import android.util.Log;

/** The log library's own messages, under the app's package name as tag. */
public final class InternalLog {
    public static void info(Context context, String message) {
        Log.i(context.getPackageName(), message);
    }

    public static void error(Context context, String message, Throwable error) {
        Log.e(context.getPackageName(), message, error);
    }
}
