package unnamed;

/**
 * Singleton holding information about current build.
 */
public final class AppConfig {

    /** @see #isEnabled() */
    private static boolean enabled = true;

    /** @see #getVersionName() */
    private static String versionName;

    /** @see #isPreRelease() */
    private static BuildChannel buildType;

    /** @see #isBrandedFlavor() */
    private static Brand buildFlavor;

    /** @see #isDebuggable() */
    private static boolean debuggable;

    /**
     * INSTANCE of this class.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    /** INSTANCE under the name the ride details use. */
    public static final AppConfig current = INSTANCE;

    private AppConfig() {
        // no-op.
    }

    /**
     * Returns the enabled flag of this build.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns version name for this build.
     */
    public final String getVersionName() {
        String str = versionName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionName");
            throw null;
        }
        return str;
    }

    /**
     * Returns true if this is DEBUG build.
     */
    public final boolean isDebugBuild() {
        BuildChannel buildChannel = buildType;
        if (buildChannel != null) {
            return buildChannel == BuildChannel.DEBUG;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buildType");
            throw null;
        }
    }

    /**
     * Returns true if 'debug mode' is available for this build.
     */
    public final boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Returns true if this is pre-release build.
     */
    public final boolean isPreRelease() {
        BuildChannel buildChannel = buildType;
        if (buildChannel != null) {
            int ordinal = buildChannel.ordinal();
            return ordinal == BuildChannel.ALPHA.ordinal() || ordinal == BuildChannel.DEBUG.ordinal()
                    || ordinal == BuildChannel.FEATURE.ordinal();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buildType");
            throw null;
        }
    }

    /**
     * Returns true if this is the branded flavor.
     */
    public final boolean isBrandedFlavor() {
        Brand flavor = buildFlavor;
        if (flavor != null) {
            return flavor == Brand.MYDRIVER;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buildFlavor");
            throw null;
        }
    }

    /** The MyDriver app of its own (the branded flavour), not a part of another app. */
    public final boolean isStandaloneApp() {
        return isBrandedFlavor();
    }

    /**
     * Configure INSTANCE with passed parameters.
     */
    public final AppConfig initialize(boolean debuggable, BuildChannel buildType, Brand buildFlavor, int versionCode, String versionName, int apiVersion, boolean enabled) {
        Intrinsics.b(buildType, "buildType");
        Intrinsics.b(buildFlavor, "buildFlavor");
        Intrinsics.b(versionName, "versionName");
        INSTANCE.debuggable = debuggable;
        INSTANCE.buildType = buildType;
        INSTANCE.buildFlavor = buildFlavor;
        INSTANCE.versionName = versionName;
        INSTANCE.enabled = enabled;
        return INSTANCE;
    }
}
