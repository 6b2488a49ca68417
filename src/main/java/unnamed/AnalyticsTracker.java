package unnamed;

/** The analytics' values for the address search field events. */
public interface AnalyticsTracker {
    enum AddressField {
        PICK_UP, DROP_OFF
    }

    enum SearchMode {
        AUTO
    }
}
