package unnamed;

/** Adds an event to the device's calendar (CalendarIntentLauncher). */
public interface CalendarLauncher {
    void addEvent(CalendarEventData event);
}
