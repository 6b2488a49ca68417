package unnamed;

import android.util.Log;

/** The log tree of the app: writes to Android's log. */
public final class LoggingTree extends Logger.Tree {

    @Override
    protected void write(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : "MyDriver", t != null ? message + '\n' + Log.getStackTraceString(t) : message);
    }
}
