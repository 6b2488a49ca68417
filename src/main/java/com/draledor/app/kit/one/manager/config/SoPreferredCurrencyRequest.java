/*
 * Requests the supported currency set from the endpoint, building directly on the common Retrofit
 * request base instead of the manager's own base request type.
 */
package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoPreferredCurrencyRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SupportedCurrencies> {
    @Override
    public Call<SupportedCurrencies> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.getSupportedCurrencies();
    }
}
