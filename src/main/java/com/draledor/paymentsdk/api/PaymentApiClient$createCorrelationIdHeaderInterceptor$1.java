/*
 * Stamps every outgoing request with a fresh random UUID under the correlation-id header. One
 * shared instance serves all clients because it holds no state.
 */
package com.draledor.paymentsdk.api;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class PaymentApiClient$createCorrelationIdHeaderInterceptor$1 implements Interceptor {
    public static final PaymentApiClient$createCorrelationIdHeaderInterceptor$1 INSTANCE = new PaymentApiClient$createCorrelationIdHeaderInterceptor$1();

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any correlation-id already on the request instead of adding a second
        // one.
        builder.header("correlation-id", UUID.randomUUID().toString());
        return chain.proceed(builder.build());
    }
}
