// Whether this build is a debug or development build (from AppConfig; false before AppConfig is configured).
package unnamed;

public final class DebugUtils {

    private DebugUtils() {
    }

    /** A build whose debug settings (debug country codes and the like) apply: a debuggable build. */
    public static boolean isDevelopmentBuild() {
        return AppConfig.INSTANCE.isDebuggable();
    }

    public static boolean isDebugBuild() {
        try {
            return AppConfig.INSTANCE.isDebugBuild();
        } catch (RuntimeException notConfigured) {
            return false;
        }
    }
}
