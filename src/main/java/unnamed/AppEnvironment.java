package unnamed;

/** The build the app runs as: live (a release build) or a test build. */
public final class AppEnvironment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final boolean isLive() {
            return !AppConfig.INSTANCE.isDebuggable();
        }
    }
}
