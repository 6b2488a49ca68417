/*
 * Receives the outcome of a request as a decoded result, a failure or a cancellation.
 */
package com.draledor.common.restservice;

public interface RequestCallback<T> {

  final class RequestCallbackDefaults {

    public RequestCallbackDefaults() {
    }

    public static <T> void handleFailure(RequestCallback<T> callback, Throwable throwable) {
    }
  }

  void onSuccess(T result);

  void onFailure(Throwable error);

  /**
   * error is null when the cancellation is noticed on a response.
   */
  void onCanceled(Throwable error);

}
