package unnamed;

/** The running build's version, as AppConfig holds it. */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public String getVersionName() {
        return AppConfig.INSTANCE.getVersionName();
    }

    public String appVersion() {
        return getVersionName();
    }
}
