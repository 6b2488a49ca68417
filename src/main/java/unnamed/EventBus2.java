package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: every plugin and plugin controller posts and subscribes here.
 * Hands on to one greenrobot EventBus, made anew by {@link #reset()} when an activity starts.
 */
public final class EventBus2 {
    private static EventBus bus = new EventBus();
    private static final EventBus2 instance = new EventBus2();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBus2() {}

    public static EventBus2 getInstance() { return instance; }

    public static EventBus getDefault() { return bus; }
    public static EventBus getBus() { return bus; }
    public static EventBus getEventBus() { return bus; }
    public static EventBus bus() { return bus; }

    /** Drops every subscriber and sticky event. */
    public static void reset() {
        mainHandler.removeCallbacksAndMessages(null);
        bus = new EventBus();
    }

    public static void post(Object event) { bus.post(event); }
    public static void postEvent(Object event) { post(event); }

    public static void postDelayed(final Object event, long delayMillis) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() { post(event); }
        }, delayMillis);
    }

    public static void postSticky(Object event) { bus.postSticky(event); }

    public static void postSticky(final Object event, long delayMillis) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() { postSticky(event); }
        }, delayMillis);
    }

    public static <T> T getStickyEvent(Class<T> eventType) { return bus.getStickyEvent(eventType); }
    public static <T> T removeStickyEvent(Class<T> eventType) { return bus.removeStickyEvent(eventType); }

    public boolean isRegistered(Object subscriber) { return bus.isRegistered(subscriber); }
    public void register(Object subscriber) { bus.register(subscriber); }
    public void unregister(Object subscriber) { bus.unregister(subscriber); }
}
