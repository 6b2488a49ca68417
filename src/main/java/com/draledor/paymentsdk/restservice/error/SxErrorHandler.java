package com.draledor.paymentsdk.restservice.error;

/**
 * Pairs a predicate that selects errors with a mapping from a failure to the exception that is
 * reported.
 */
public interface SxErrorHandler {

    /**
     * Indicates whether this handler handles the given error.
     *
     * @param cause exception that may be handleable
     * @return true if this error is handled
     */
    boolean isHandlingError(Throwable cause);

    /**
     * Maps the given exception to the one to report.
     *
     * @param cause exception that may be handleable
     * @return the exception to report
     */
    Throwable handleError(Throwable cause);
}
