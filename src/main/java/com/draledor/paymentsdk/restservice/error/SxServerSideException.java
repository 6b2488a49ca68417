/*
 * Checked exception holding an HTTP status; SxDefaultErrorHandler creates it for server responses
 * coded 500 through 599, keeping their message.
 */
package com.draledor.paymentsdk.restservice.error;

public final class SxServerSideException extends Exception
    implements SxHttpStatusCodeException {

    private final int httpStatusCode;

    public SxServerSideException(String message, int httpStatusCode) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    @Override
    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
