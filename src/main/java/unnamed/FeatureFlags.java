// Features switched on in this build of the app.
package unnamed;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    /** MyDriver is being sunset: the ride home shows the migration notice and, once the app expired, no booking. */
    public static boolean isSunsetEnabled() {
        return true;
    }
}
