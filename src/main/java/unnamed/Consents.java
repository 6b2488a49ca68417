package unnamed;

/** The consents the app asks for; the analytics consent puts the opt-in switch on the privacy page. */
public final class Consents {
    public static final Consent analyticsConsent = new Consent(true);

    public static final class Consent {
        private final boolean given;

        Consent(boolean given) {
            this.given = given;
        }

        public final boolean isGiven() {
            return given;
        }
    }
}
