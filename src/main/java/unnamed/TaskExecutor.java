/*
 * Contract for disk IO execution, main-thread checks and posting work to the main thread.
 */
package unnamed;

public abstract class TaskExecutor {
    public abstract void executeOnDiskIO( Runnable task);

    public abstract boolean isMainThread();

    public abstract void postToMainThread( Runnable task);
}
