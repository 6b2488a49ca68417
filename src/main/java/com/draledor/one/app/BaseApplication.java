/*
 * Sets up the process-wide AppConfig once the application is created. It reads the version code
 * and name from the package manager, the SDK level from Build, and a branding flag from resources.
 * It then hands these to AppConfig together with a build channel and a brand chosen from fixed
 * strings. Constructing the object only touches the singleton, and the real initialization waits
 * for onCreate.
 */
package com.draledor.one.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mydriver.customer.R;
import com.draledor.one.base.plugin.view.extensions.ContextExtensionsKt;

import unnamed.AppConfig;
import unnamed.Brand;
import unnamed.BuildChannel;
import unnamed.Intrinsics;

public class BaseApplication extends Application {

    /**
     * The base context is not attached yet, so only the config singleton is touched here and
     * everything else waits for onCreate.
     */
    public BaseApplication() {
        // Touches the config object so that it is initialized early.
        AppConfig appConfig = AppConfig.INSTANCE;
    }

    private final int getVersionCode() {
        try {
            PackageManager packageManager = getPackageManager();
            Context applicationContext = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            return packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package manager can't find this app's own package.
            return 0;
        }
    }

    private final String getVersionName() {
        try {
            PackageManager packageManager = getPackageManager();
            Context applicationContext = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            String versionName = packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionName;
            Intrinsics.checkExpressionValueIsNotNull((Object) versionName, "packageManager.getPackag\u2026ckageName, 0).versionName");
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The same lookup failure gives an empty string instead of a name.
            return "";
        }
    }

    private final void initAppConfig() {
        AppConfig appConfig = AppConfig.INSTANCE;
        BuildChannel buildChannel;
        // The switch has only a default branch, so the channel is RELEASE whatever the string
        // hashes to.
        switch ("releaseMD".hashCode()) {
            default:
                buildChannel = BuildChannel.RELEASE;
                break;
        }
        // The brand is MYDRIVER only when the fixed string's hash equals the constant, and SIXT
        // otherwise.
        Brand brand = "mydriver".hashCode() != -321997612 ? Brand.SIXT : Brand.MYDRIVER;
        int versionCode = getVersionCode();
        String versionName = getVersionName();
        int sdkVersion = getSdkVersion();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        // Passes false first, then the collected values and the uppercase_branding boolean
        // resource read through the application context.
        appConfig.initialize(false, buildChannel, brand, versionCode, versionName, sdkVersion, ContextExtensionsKt.getBooleanResource(applicationContext, R.bool.uppercase_branding));
    }

    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the application context and package manager are ready when
        // the version lookups use them.
        initAppConfig();
    }
}
