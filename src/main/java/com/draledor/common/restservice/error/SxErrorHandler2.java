package com.draledor.common.restservice.error;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.Request;

public class SxErrorHandler2 implements ErrorHandler {

    @Override
    public boolean isHandlingError(Throwable cause) {
        // Claims every failure, because handleError returns any cause it cannot map unchanged.
        return true;
    }

    @Override
    public Throwable handleError(Throwable cause, Request request) {
        if (cause instanceof MalformedJsonException) {
            // this means the json was invalid
            return cause;
        }
        if (cause instanceof ConnectException) {
            // connection failures are passed through unchanged
            return cause;
        }
        // MalformedJsonException and ConnectException are both IOExceptions, so their checks must
        // come first or they would become SxNetworkException.
        if (cause instanceof IOException) {
            // any other I/O failure is reported as a network error
            return new SxNetworkException(cause.getMessage());
        } else if (cause instanceof SxServerResponseException) {
            // check status-code here. e.g. 4xx -> SxClientSideException, 5xx -> SxServerSideException
            int statusCode = ((SxServerResponseException) cause).getStatusCode();
            // Codes outside 400–599, such as 3xx, fall through and are returned unchanged.
            if (statusCode >= 400 && statusCode < 500) {
                return new SxClientSideException(cause.getMessage(), statusCode);
            } else if (statusCode >= 500 && statusCode < 600) {
                return new SxServerSideException(cause.getMessage(), statusCode);
            }
        }

        // unhandled exception
        return cause;
    }
}
