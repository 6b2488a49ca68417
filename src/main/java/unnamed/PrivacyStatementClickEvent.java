package unnamed;

/** Posted when the privacy statement text is tapped. */
public final class PrivacyStatementClickEvent {
}
