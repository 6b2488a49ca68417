/*
 * Base for request objects: execute builds the Call, onResponse may throw to fail a response, and
 * the default policy never retries.
 */
package com.draledor.paymentsdk.restservice;

import retrofit2.Call;
import retrofit2.Response;

public abstract class SxBaseRetrofitRequest<Endpoint, Result> {

    public abstract Call<Result> execute(Endpoint endpoint);

    public void onResponse(Response<Result> response) throws Throwable {
    }

    public SxRetryPolicy getRetryPolicy() {
        return new NoRetryPolicy();
    }
}
