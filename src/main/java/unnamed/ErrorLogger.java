package unnamed;

import android.util.Log;

/** Logs the error that an observed result carries. */
public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.e("ResultLiveData", "Observed result is an error", error);
    }
}
