/*
 * Provides a lazily created singleton TaskExecutor that forwards isMainThread, executeOnDiskIO and
 * postToMainThread to a delegate, which starts out as a DefaultTaskExecutor. A static Executor is
 * also exposed through getMainThreadExecutor. It reaches the singleton on every call, so the
 * instance is created on first use.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ThreadTaskRunner extends TaskExecutor {
    /**
     * volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile ThreadTaskRunner instance;
    private TaskExecutor defaultExecutor = new DefaultTaskExecutor();
    /**
     * All three operations go through this field; defaultExecutor keeps the initial choice.
     */
    private TaskExecutor delegate = this.defaultExecutor;
    private static final Executor mainThreadExecutor;

    static {
        // Built but never kept.
        new Executor() {
            @Override
            public void execute(Runnable runnable) {
                ThreadTaskRunner.getInstance().postToMainThread(runnable);
            }
        };
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                ThreadTaskRunner.getInstance().executeOnDiskIO(runnable);
            }
        };
    }

    private ThreadTaskRunner() {
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    /**
     * Double-checked locking: the unlocked read returns quickly once the instance is set, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static ThreadTaskRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ThreadTaskRunner.class) {
            if (instance == null) {
                instance = new ThreadTaskRunner();
            }
        }
        return instance;
    }

    @Override
    public boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }
}
