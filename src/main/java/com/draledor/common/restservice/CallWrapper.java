/*
 * Delegates every Call method to whichever retrofit call is stored at that moment, so callers keep
 * one handle while RetrofitService swaps in a fresh call for each retry. Because of that, cancel,
 * isCanceled and isExecuted act on the latest call only, not on earlier attempts.
 */
package com.draledor.common.restservice;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.Intrinsics;

/**
 * This class wraps a retrofit2 Call whose underlying call ({@link #retrofitCall})
 * can be replaced, e.g. when a request is retried.
 *
 * @param <T> Underlying call result type.
 */
public final class CallWrapper<T> implements Call<T> {

  private Call<T> retrofitCall;

  public CallWrapper(Call<T> retrofitCall) {
    Intrinsics.checkParameterIsNotNull(retrofitCall, "retrofitCall");
    this.retrofitCall = retrofitCall;
  }

  /**
   * Swapping neither cancels the old call nor starts the new one, so the caller must enqueue it
   * afterwards.
   */
  protected final void setRetrofitCall(Call<T> retrofitCall) {
    Intrinsics.checkParameterIsNotNull(retrofitCall, "<set-?>");
    this.retrofitCall = retrofitCall;
  }

  public void cancel() {
    this.retrofitCall.cancel();
  }

  public void enqueue(Callback<T> callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    this.retrofitCall.enqueue(callback);
  }

  public Response<T> execute() throws IOException {
    Response<T> response = this.retrofitCall.execute();
    Intrinsics.checkExpressionValueIsNotNull(response, "retrofitCall.execute()");
    return response;
  }

  public boolean isCanceled() {
    return this.retrofitCall.isCanceled();
  }

  public boolean isExecuted() {
    return this.retrofitCall.isExecuted();
  }

  public Request request() {
    Request response = this.retrofitCall.request();
    Intrinsics.checkExpressionValueIsNotNull(response, "retrofitCall.request()");
    return response;
  }

  /**
   * Returns a clone of the current underlying call, not a new wrapper, so later swaps do not
   * affect it.
   */
  public Call<T> clone() {
    Call<T> call = this.retrofitCall.clone();
    Intrinsics.checkExpressionValueIsNotNull(call, "retrofitCall.clone()");
    return call;
  }
}
