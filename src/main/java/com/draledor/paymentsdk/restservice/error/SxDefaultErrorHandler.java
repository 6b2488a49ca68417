/*
 * Translates caught failures into the SDK's exception types. isHandlingError accepts every cause.
 * handleError passes JSON syntax and connection failures through unchanged, wraps other I/O
 * failures, splits server responses by status class, and returns anything else as given.
 */
package com.draledor.paymentsdk.restservice.error;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.ConnectException;

import unnamed.Intrinsics;

public class SxDefaultErrorHandler implements SxErrorHandler {

    @Override
    public boolean isHandlingError(Throwable cause) {
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        return true;
    }

    @Override
    public Throwable handleError(Throwable cause) {
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        if (cause instanceof MalformedJsonException) {
            return cause;
        }
        if (cause instanceof ConnectException) {
            return cause;
        }
        // Both checks above must come first because MalformedJsonException and ConnectException
        // are themselves IOExceptions.
        if (cause instanceof IOException) {
            return new SxNetworkException(cause.getMessage());
        }
        if (cause instanceof SxServerResponseException) {
            int httpStatusCode = ((SxServerResponseException) cause).getHttpStatusCode();
            if (400 <= httpStatusCode && 499 >= httpStatusCode) {
                return new SxClientSideException(cause.getMessage(), httpStatusCode);
            }
            if (500 <= httpStatusCode && 599 >= httpStatusCode) {
                return new SxServerSideException(cause.getMessage(), httpStatusCode);
            }
        }
        // Also reached for status codes outside 400–599; for example, 302 stays an
        // SxServerResponseException.
        return cause;
    }
}
