package com.draledor.paymentsdk.restservice;

import android.content.Context;

/**
 * Base REST API service config
 */
public interface SxBaseServiceConfig {

    /**
     * Passed straight to Retrofit, which requires a trailing "/".
     */
    String getBaseUrl();

    Context getApplicationContext();
}
