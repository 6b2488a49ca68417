/*
 * Lazily builds one shared asynchronous Handler on the main looper, using double-checked locking
 * so concurrent first callers create it only once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainThreadHandler {
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainThreadHandler.class) {
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Volatile so a thread that skips the lock still sees a fully published handler.
     */
    private static volatile Handler mainHandler;

    private MainThreadHandler() {
    }
}
