/*
 * Carries the settings a PaymentApiClient needs: the app context for error handling and for
 * building the HTTP client, the language and user agent that become request headers, and the
 * environment and authentication flag. The environment and flag together choose the base URL,
 * which a system property can override.
 */
package com.draledor.paymentsdk.api;

import android.content.Context;

import com.draledor.paymentsdk.api.model.Environment;
import com.draledor.paymentsdk.restservice.SxBaseServiceConfig;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class PaymentApiClientConfig implements SxBaseServiceConfig {
    private final Context applicationContext;
    private final Environment environment;
    /**
     * Passed to Environment.getBaseUrl, so authenticated and unauthenticated configs can resolve
     * to different servers within one environment.
     */
    private final boolean isAuthenticated;
    private final String language;
    private final String userAgent;

    /**
     * All parameters except the boolean are checked as non-null before any field is set; the value
     * is fixed for the object's life because every field is final.
     */
    public PaymentApiClientConfig(Context applicationContext, Environment environment, String language, String userAgent, boolean isAuthenticated) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.applicationContext = applicationContext;
        this.environment = environment;
        this.language = language;
        this.userAgent = userAgent;
        this.isAuthenticated = isAuthenticated;
    }

    @Override // com.draledor.paymentsdk.restservice.SxBaseServiceConfig
    public Context getApplicationContext() {
        return this.applicationContext;
    }

    @Override // com.draledor.paymentsdk.restservice.SxBaseServiceConfig
    public String getBaseUrl() {
        // the system property points the client at a stand-in payment server (stubs/); else the environment's URL
        return System.getProperty("paymentsdk.api.baseUrl", this.environment.getBaseUrl(this.isAuthenticated));
    }

    public final Environment getEnvironment() {
        return this.environment;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    // Default-argument constructor: bit 0x10 of the mask means isAuthenticated was omitted and defaults to true
    public PaymentApiClientConfig(Context context, Environment environment, String language, String userAgent, boolean isAuthenticated, int mask, DefaultArgsMarker marker) {
        this(context, environment, language, userAgent, (mask & 16) != 0 ? true : isAuthenticated);
    }
}
