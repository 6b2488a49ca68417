package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under the name some views reach it by: hands on to EventBus2. */
public final class EventBusProvider {

    private EventBusProvider() {
    }

    public static EventBus getBus() {
        return EventBus2.getBus();
    }

    public static EventBus getDefault() {
        return EventBus2.getBus();
    }

    public static EventBus get() {
        return EventBus2.getBus();
    }
}
