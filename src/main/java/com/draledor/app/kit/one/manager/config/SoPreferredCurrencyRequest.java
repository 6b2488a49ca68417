package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.d40;

public final class SoPreferredCurrencyRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SupportedCurrencies> {
    @Override
    public Call<SupportedCurrencies> execute(SoApiEndpoint endpoint) {
        d40.b(endpoint, "endpoint");
        return endpoint.getSupportedCurrencies();
    }
}
