/*
 * Checked exception wrapping a Retrofit Response. Its message is the response's status message.
 * Its status code is read from the stored response on each call. SxDefaultErrorHandler turns it
 * into client-side or server-side exceptions by that code.
 */
package com.draledor.paymentsdk.restservice.error;

import retrofit2.Response;

import unnamed.Intrinsics;

public final class SxServerResponseException extends Exception
    implements SxHttpStatusCodeException {

    private final Response<?> response;

    public SxServerResponseException(Response<?> response) {
        super(checkResponse(response).message());
        this.response = response;
    }

    // Runs the parameter check before the superclass constructor.
    private static Response<?> checkResponse(Response<?> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        return response;
    }

    @Override
    public int getHttpStatusCode() {
        return response.code();
    }

    public final Response<?> getResponse() {
        return this.response;
    }
}
