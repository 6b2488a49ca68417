package com.draledor.paymentsdk;

/**
 * Build constants of the payment SDK module (the Android build generates this class; here it is written):
 * DEBUG, the debug build the module is built as, adds Stetho's network inspection to the API client.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;

    private BuildConfig() {
    }
}
