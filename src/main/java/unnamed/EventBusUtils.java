// The app's event bus under another name: posts on EventBus2.
package unnamed;

public final class EventBusUtils {
    private EventBusUtils() {}

    public static void post(Object event) { EventBus2.post(event); }
}
