package unnamed;

import android.content.Context;

/**
 * Provides the installer package name of the application.
 * <p>
 * The name is loaded through a {@link ContextValue}; an empty result is returned as null.
 */
public class InstallerPackageProvider {

    private final LoadSource<String> loader = new LoadSource<String>() {
        @Override
        public String load(Context context) throws Exception {
            final String packageName = context.getPackageName();
            final String installerPackageName = context.getPackageManager().getInstallerPackageName(packageName);
            // A null installer is stored as an empty string and turned back into null below.
            return installerPackageName == null ? "" : installerPackageName;
        }
    };

    private final ContextValue<String> cache = new ContextValue<>();

    public String getInstallerPackageName(Context context) {
        try {
            final String str = cache.load(context, loader);

            return "".equals(str) ? null : str;
        } catch (Exception e) {
            // Failures are logged and reported as null. They are never rethrown.
            io.fabric.sdk.android.Fabric.getLogger().e("Fabric", "Failed to determine installer package name", e);
        }
        return null;
    }

}
