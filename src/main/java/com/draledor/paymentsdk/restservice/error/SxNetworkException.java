/*
 * Checked exception for I/O failures; SxDefaultErrorHandler builds it from an IOException's
 * message alone, so the original exception is not kept as the cause.
 */
package com.draledor.paymentsdk.restservice.error;

import unnamed.Intrinsics;

public final class SxNetworkException extends Exception {

    public SxNetworkException() {
        super();
    }

    public SxNetworkException(final String message) {
        super(message);
    }

    public SxNetworkException(final String message, final Throwable cause) {
        super(message, checkCause(cause));
    }

    // Runs the parameter check before the superclass constructor.
    private static Throwable checkCause(Throwable cause) {
        Intrinsics.checkParameterIsNotNull(cause, "throwable");
        return cause;
    }
}
