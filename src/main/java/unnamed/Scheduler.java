package unnamed;

/** Runs a task again and again at an interval until stopped (FixedRateScheduler). */
public interface Scheduler {
    void schedule(Runnable runnable, long interval);

    boolean isStarted();

    void stop();
}
