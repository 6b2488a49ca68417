/*
 * Checked exception that carries a Retrofit response and takes that response's message as its own;
 * both status accessors return the response code, so ServerErrorMarker callers see the same value.
 */
package com.draledor.common.restservice.error;

import retrofit2.Response;

public class SxServerResponseException extends Exception implements ServerErrorMarker {
    private final Response response;

    public SxServerResponseException(Response response) {
        super(response.message());
        this.response = response;
    }

    public int getStatusCode() {
        return response.code();
    }

    @Override
    public int getHttpStatusCode() {
        return getStatusCode();
    }

    public Response getResponse() {
        return response;
    }
}
