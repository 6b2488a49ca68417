package unnamed;

/**
 * Build constants of the app (the Android build generates this class; here it is written): the Approov settings of
 * the Sixt One client. APPROOV_FULL_PROTECTION asks for an attestation token on every call; APPROOV_CONFIG, a
 * "header=value" pair sent with every call, is not set in this build.
 */
public final class BuildConfig {
    public static final boolean APPROOV_FULL_PROTECTION = false;
    public static final String APPROOV_CONFIG = null;

    private BuildConfig() {
    }
}
