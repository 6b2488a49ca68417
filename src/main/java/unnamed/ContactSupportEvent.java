package unnamed;

/** Asks the host app to contact support (embedded, not standalone, builds). */
public final class ContactSupportEvent {
    public ContactSupportEvent(String subject, String message, int mask, DefaultConstructorMarker marker) {
    }
}
