/*
 * Base for managers that hold the payment API client given at construction and expose it through
 * one getter.
 */
package com.draledor.paymentsdk.restservice;

import com.draledor.paymentsdk.api.PaymentApiEndpoint;

public abstract class SxManager {

    private final SxBaseApiClient<PaymentApiEndpoint> apiClient;

    protected SxManager(SxBaseApiClient<PaymentApiEndpoint> apiClient) {
        this.apiClient = apiClient;
    }

    public final SxBaseApiClient<PaymentApiEndpoint> getApiClient$app_debug() {
        return this.apiClient;
    }
}
