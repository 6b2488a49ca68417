package unnamed;

import android.util.Log;

/** The Bluetooth SDK's log: lines of the command queue and broadcaster, to Android's log (tag "Bluetooth"). */
public class BluetoothLogger {
    public static final Companion Companion = new Companion();
    private static final String TAG = "Bluetooth";

    public void log(String message, boolean important) {
        if (important) {
            Log.i(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }

    public void onBroadcastingStateChanged(boolean broadcasting, boolean error, boolean success) {
        log("broadcasting " + broadcasting + (error ? " (error)" : "") + (success ? " (success)" : ""), error);
    }

    public static final class Companion {
        private Companion() {
        }

        /** log with default arguments: bit 2 of the mask means "important" was left out (false). */
        public final void log(BluetoothLogger logger, String message, boolean important, int mask, Object marker) {
            logger.log(message, (mask & 2) == 0 && important);
        }
    }
}
