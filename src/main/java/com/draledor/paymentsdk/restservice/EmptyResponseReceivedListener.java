/*
 * Listener that the API client treats as successful even when the response has no body.
 */
package com.draledor.paymentsdk.restservice;

public interface EmptyResponseReceivedListener extends ResponseReceivedListener<EmptyResponseBody> {

    void onSuccess(EmptyResponseBody body);

    void onFailure(Throwable error);
}
