package unnamed;

import java.util.Map;

/** Asks the event bus monitor to (re)start counting the posted events, from the given counts per event name. */
public final class EventBusMonitoringStartEvent {
    private final Map<String, Integer> eventCounts;

    public EventBusMonitoringStartEvent(Map<String, Integer> eventCounts) {
        Intrinsics.checkParameterIsNotNull(eventCounts, "eventCounts");
        this.eventCounts = eventCounts;
    }

    public final Map<String, Integer> getEventCounts() {
        return eventCounts;
    }
}
