/*
 * Checked exception with optional message; the error handler raises it for I/O failures.
 */
package com.draledor.common.restservice.error;

public class SxNetworkException extends Exception {

    public SxNetworkException() {
        super();
    }

    public SxNetworkException(String message) {
        super(message);
    }
}
