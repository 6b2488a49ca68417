/*
 * Stores the analytics on/off switch in shared preferences under a key built from the base class
 * prefix, and exposes it through the enabled-source contract. All instances share one static key,
 * so they read and write the same setting.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.BasePreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsPreferences extends BasePreferences implements AnalyticsEnabledSource {

    private final static String enabledKey;

    public AnalyticsPreferences(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public void setAnalyticsEnabled(boolean enabled) {
        SharedPreferences sharedpreferences =getPreferences();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value.
        sharedpreferences.edit().putBoolean(enabledKey, enabled).apply();
    }

    @Override
    public boolean isAnalyticsEnabled() {
        SharedPreferences sharedpreferences =getPreferences();
        // Analytics stay enabled until explicitly switched off
        return sharedpreferences.getBoolean(enabledKey, true);
    }

    static {
        new Companion(null);
        // Built once at class load; every instance uses this same key.
        enabledKey = BasePreferences.Companion.getPrefix() + "_IS_ANALYTICS_ENABLED";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
