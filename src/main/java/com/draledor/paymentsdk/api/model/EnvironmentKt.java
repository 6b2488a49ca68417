package com.draledor.paymentsdk.api.model;

public final class EnvironmentKt {
    /**
     * Base URL used for Payment API
     */
    public static final String baseUrl = "https://$(prefix).sixt-payment.com/";
}
