package unnamed;

/** Asks to tell the user that a feature can't be used now (a title and message, or the defaults when null). */
public final class ShowFeatureUnavailableEvent {
    private final String title;
    private final String message;

    public ShowFeatureUnavailableEvent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    // Bits 1 and 2 of the mask leave the title and the message at their defaults.
    public ShowFeatureUnavailableEvent(String title, String message, int mask, Object marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message);
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }
}
