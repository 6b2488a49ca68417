/*
 * Runnable base that lowers the running thread's priority, then runs the subclass's onRun work.
 */
package unnamed;

import android.os.Process;

public abstract class PriorityTask implements Runnable {
    protected abstract void onRun();

    @Override
    public final void run() {
        // 10 is the background thread priority
        Process.setThreadPriority(10);
        onRun();
    }
}
