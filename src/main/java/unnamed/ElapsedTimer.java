/*
 * Times a span with SystemClock.elapsedRealtime between startTimer and stopTimer, then calls
 * logDuration. When the tag is not loggable at VERBOSE, both calls do nothing.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public class ElapsedTimer {
    private long elapsedMs;
    private final boolean loggingDisabled;
    private final String name;
    private long startTimeMs;
    private final String tag;

    public ElapsedTimer(String name, String tag) {
        this.name = name;
        this.tag = tag;
        // This is checked once here, so a log level changed later has no effect on this instance.
        this.loggingDisabled = !Log.isLoggable(this.tag, 2);
    }

    public synchronized void startTimer() {
        if (!this.loggingDisabled) {
            this.startTimeMs = SystemClock.elapsedRealtime();
            this.elapsedMs = 0;
        }
    }

    public synchronized void stopTimer() {
        // elapsedMs == 0 lets only the first stop after a start record. If that span itself
        // measured 0 ms, a later stop overwrites it.
        if (!this.loggingDisabled && this.elapsedMs == 0) {
            this.elapsedMs = SystemClock.elapsedRealtime() - this.startTimeMs;
            logDuration();
        }
    }

    private final void logDuration() {
        // The message is built but not written anywhere.
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append(": ");
        sb.append(this.elapsedMs);
        sb.append("ms");
        String message = sb.toString();
    }
}
