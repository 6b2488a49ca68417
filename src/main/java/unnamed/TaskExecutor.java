package unnamed;

public abstract class TaskExecutor {
    public abstract void executeOnBackground( Runnable task);

    public abstract boolean isMainThread();

    public abstract void postToMainThread( Runnable task);
}
