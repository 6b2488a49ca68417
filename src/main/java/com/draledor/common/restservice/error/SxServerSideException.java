// A 5xx answer of the server (the server failed), with its status code.
package com.draledor.common.restservice.error;

public class SxServerSideException extends Exception implements ServerErrorMarker {

    private final int statusCode;

    public SxServerSideException(String message, int statusCode) {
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
