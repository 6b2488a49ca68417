// A 4xx answer of the server (the request was refused), with its status code.
package com.draledor.common.restservice.error;

public class SxClientSideException extends Exception implements ServerErrorMarker {

    private final int statusCode;

    public SxClientSideException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int getHttpStatusCode() {
        return getStatusCode();
    }
}
