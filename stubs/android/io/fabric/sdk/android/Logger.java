// Stand-in for io.fabric.sdk.android.Logger of the Fabric SDK (retired, not served): Fabric's log, written to android.util.Log.
package io.fabric.sdk.android;

import android.util.Log;

public class Logger {
    public void e(String tag, String text, Throwable throwable) {
        Log.e(tag, text, throwable);
    }
}
