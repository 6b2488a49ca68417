package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A log file rolled over (kept as name.1, name.2, ... up to maxFiles, a new file begun) every period by a FileRollOverTask. */
public class RollingFileAppender {
    private final File file;
    private final int maxFiles;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> rollOver;

    public RollingFileAppender(File file, int maxFiles) {
        this.file = file;
        this.maxFiles = maxFiles;
    }

    public synchronized void scheduleTimeBasedFileRollOver(Context context, long periodMillis) {
        cancelTimeBasedFileRollOver();
        rollOver = scheduler.scheduleAtFixedRate(new FileRollOverTask(context, this), periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized boolean rollFileOver() {
        new File(file.getPath() + "." + maxFiles).delete();
        for (int i = maxFiles - 1; i >= 1; i--) {
            File older = new File(file.getPath() + "." + i);
            if (older.exists() && !older.renameTo(new File(file.getPath() + "." + (i + 1)))) {
                return false;
            }
        }
        return !file.exists() || file.renameTo(new File(file.getPath() + ".1"));
    }

    public synchronized void cancelTimeBasedFileRollOver() {
        if (rollOver != null) {
            rollOver.cancel(false);
            rollOver = null;
        }
    }
}
