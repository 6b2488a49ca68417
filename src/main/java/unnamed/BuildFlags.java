package unnamed;

/** Flags of the build: channel is enabled in the debug channel's builds, whose settings are kept apart (DebugUserSettings). */
public final class BuildFlags {

    public static final Flag channel = new Flag(false);

    private BuildFlags() {
    }

    public static final class Flag {
        private final boolean enabled;

        public Flag(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
