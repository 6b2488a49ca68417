/*
 * Maps each deployment target to the base URL of the payment API.
 */
package com.draledor.paymentsdk.api.model;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

public enum Environment implements Serializable {
    MOCK,
    SANDBOX,
    DEV,
    PRODUCTION;

    /**
     * Fills the $(prefix) placeholder of the shared base URL. For SANDBOX, withApiPrefix true
     * gives "api.stage" and false gives "stage". DEV and PRODUCTION follow the same pattern, and
     * MOCK returns a fixed localhost URL whatever the flag.
     */
    public final String getBaseUrl(boolean withApiPrefix) {
        String baseUrl;
        switch (this) {
            case MOCK:
                baseUrl = "https://localhost:8080/";
                break;
            case SANDBOX:
                baseUrl = EnvironmentKt.baseUrl.replace("$(prefix)", withApiPrefix ? "api.stage" : "stage");
                break;
            case DEV:
                baseUrl = EnvironmentKt.baseUrl.replace("$(prefix)", withApiPrefix ? "api.dev" : "dev");
                break;
            case PRODUCTION:
                baseUrl = EnvironmentKt.baseUrl.replace("$(prefix)", withApiPrefix ? "api.prod" : "prod");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return baseUrl;
    }
}
