/*
 * Tests whether a Throwable is handled, then maps it using its request.
 */
package com.draledor.common.restservice.error;

import okhttp3.Request;

public interface ErrorHandler {

    boolean isHandlingError(Throwable cause);

    Throwable handleError(Throwable cause, Request request);

}
