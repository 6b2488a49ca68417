package unnamed;

/** Tells whether the debug aids (country overrides, error details) are on: in pre-release builds. */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static boolean isDevelopmentBuild() {
        return AppConfig.INSTANCE.isPreRelease();
    }
}
