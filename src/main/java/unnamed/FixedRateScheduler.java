/*
 * Runs one task at a fixed rate on a single background thread, starting with no initial delay and
 * with the interval in milliseconds. A second schedule call is ignored until stop shuts the
 * executor down.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements Scheduler {

    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private boolean started;

    @Override
    public void schedule(Runnable runnable, long interval) {
        synchronized (this) {
            if (!this.started) {
                // A new executor is needed on each start because stop shuts the old one down, and
                // a shut-down executor rejects new tasks.
                this.executor = Executors.newSingleThreadScheduledExecutor();
                this.executor.scheduleAtFixedRate(runnable, 0L, interval, TimeUnit.MILLISECONDS);
                this.started = true;
            } else {
                Logger.d("Task already started");
            }

        }
    }

    @Override
    public boolean isStarted() {
        return this.started;
    }

    @Override
    public void stop() {
        synchronized (this) {
            this.executor.shutdownNow();
            this.started = false;
        }
    }
}
