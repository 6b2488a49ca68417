/*
 * Server-side counterpart of MdClientSideException. It extends SxServerSideException, stores the
 * MdError for getServerError, and passes the status code and a combined message to the superclass.
 */
package com.draledor.one.feature.mydriver.kit.model.error;

import com.draledor.app.kit.mydriver.model.MdError;
import com.draledor.common.restservice.error.SxServerSideException;

import unnamed.Intrinsics;

public final class MdServerSideException extends SxServerSideException
        implements MdServerErrorImplementation {

    private final MdError serverError;

    public MdServerSideException(String detailMessage, MdError serverError, int statusCode) {
        super(buildMessage(detailMessage, serverError), statusCode);
        this.serverError = serverError;
    }

    private static String buildMessage(String detailMessage, MdError serverError) {
        Intrinsics.checkParameterIsNotNull(detailMessage, "detailMessage");
        Intrinsics.checkParameterIsNotNull(serverError, "serverError");
        // Same format as the client-side message, for example "Fetch failed: E5 - Timeout".
        return detailMessage + ": " + serverError.getErrorConstant() + " - " + serverError.getErrorMessage();
    }

    @Override
    public MdError getServerError() {
        return this.serverError;
    }
}
