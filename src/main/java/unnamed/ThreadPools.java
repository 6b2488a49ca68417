package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs its tasks on the main thread. */
public final class ThreadPools {
    public static Executor mainThreadExecutor() {
        return ThreadTaskRunner.getInstance()::postToMainThread;
    }
}
