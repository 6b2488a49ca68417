/*
 * Base for objects that subscribe themselves to an EventBus2, by default the shared instance, and
 * that must implement onStart.
 */
package unnamed;

public abstract class EventBusSubscriber {

    private final EventBus2 eventBus;

    public final EventBus2 getEventBus() {
        return this.eventBus;
    }

    /**
     * Checking isRegistered first makes a second register call do nothing.
     */
    public final void register() {
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    public final void unregister() {
        this.eventBus.unregister(this);
    }

    public abstract void onStart();

    public EventBusSubscriber() {
        this(EventBus2.getInstance());
    }

    public EventBusSubscriber(EventBus2 eventBus2) {
        this.eventBus = eventBus2;
    }
}
