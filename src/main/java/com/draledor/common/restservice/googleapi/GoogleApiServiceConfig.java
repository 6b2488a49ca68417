/*
 * Holds the application context and base URL that a Retrofit service reads through
 * ServiceSettings. The two-argument constructor passes both values to a not-null check before
 * storing them.
 */
package com.draledor.common.restservice.googleapi;

import android.content.Context;

import com.draledor.common.restservice.ServiceSettings;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public class GoogleApiServiceConfig implements ServiceSettings {
    private Context applicationContext;
    private String baseUrl;

    @Override
    public Context getApplicationContext() {
        return this.applicationContext;
    }

    @Override
    public String getBaseUrl() {
        return this.baseUrl;
    }

    public GoogleApiServiceConfig(Context applicationContext, String baseUrl) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.applicationContext = applicationContext;
        this.baseUrl = baseUrl;
    }

    // Falls back to the default Google Maps API base URL when bit 2 of the mask is set
    public GoogleApiServiceConfig(Context context, String baseUrl, int mask, DefaultArgsMarker marker) {
        // With mask 2, 2 & 2 = 2, so the passed baseUrl is ignored and the google.api.baseUrl
        // system property is used, or the built-in URL when that property is unset; with mask 0
        // the passed baseUrl is kept.
        this(context, (mask & 2) != 0 ? System.getProperty("google.api.baseUrl", "https://maps.googleapis.com/maps/api/") : baseUrl);
    }
}
