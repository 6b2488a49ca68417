package unnamed;

/** The variant of this build: pre-release builds talk to the staging environment. */
public final class BuildVariant {
    public static final BuildVariant current = new BuildVariant();

    private BuildVariant() {
    }

    public final boolean isStaging() {
        return AppConfig.INSTANCE.isPreRelease();
    }
}
