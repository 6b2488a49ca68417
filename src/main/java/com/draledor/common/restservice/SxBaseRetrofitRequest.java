package com.draledor.common.restservice;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @param <Endpoint> A Retrofit-compatible interface specifying the API endpoints used.
 */
public abstract class SxBaseRetrofitRequest<Endpoint, Result> {

  /**
   * Called with every response before it is dispatched; throwing here makes the request fail
   * (or be retried according to the retry policy).
   */
  public void onResponse(Response<Result> response) throws Throwable {
  }

  /**
   * Called for the first attempt and again for every retry, so each call needs to return a fresh
   * Call.
   */
  public abstract Call<Result> execute(Endpoint endpoint);

  /**
   * A new NoRetryPolicy per call. executeRequest reads it once per request.
   */
  public RetryPolicy getRetryPolicy() {
    return new NoRetryPolicy();
  }

}
