/*
 * Asks the endpoint for a payment session token with no input; unlike the offer configuration
 * requests beside it, it overrides no onResponse, so the SoPaymentSession result is not adjusted
 * here.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoPaymentSession;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoRentalOfferPaymentSessionTokenRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoPaymentSession> {
    public SoRentalOfferPaymentSessionTokenRequest() {
        super();
    }

    @Override
    public Call<SoPaymentSession> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return endpoint.createPaymentSessionToken();
    }
}
