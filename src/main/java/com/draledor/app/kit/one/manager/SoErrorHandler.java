// Error handler of the MyDriver API service: turns error answers carrying an MdError into the Md* exceptions.
package com.draledor.app.kit.one.manager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.draledor.app.kit.mydriver.model.MdError;
import com.draledor.app.kit.one.caching.NoCacheHitException;
import com.draledor.common.restservice.error.ErrorHandler;
import com.draledor.common.restservice.error.SxErrorHandler2;
import com.draledor.common.restservice.error.SxServerResponseException;
import com.draledor.one.feature.mydriver.kit.model.error.MdClientSideException;
import com.draledor.one.feature.mydriver.kit.model.error.MdServerSideException;
import com.draledor.one.feature.mydriver.kit.model.error.MdUnauthorizedException;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class SoErrorHandler implements ErrorHandler {

    private final Gson gson = new Gson();
    private final SxErrorHandler2 fallback = new SxErrorHandler2();

    @Override
    public boolean isHandlingError(Throwable cause) {
        return true;
    }

    /**
     * A 4xx or 5xx answer whose body is an {@link MdError} becomes {@link MdUnauthorizedException} (401),
     * {@link MdClientSideException} (other 4xx) or {@link MdServerSideException} (5xx), caused by the
     * {@link SxServerResponseException}; a cache miss stays as it is; anything else goes as {@link SxErrorHandler2} says.
     */
    @Override
    public Throwable handleError(Throwable cause, Request request) {
        if (cause instanceof NoCacheHitException) {
            return cause;
        }
        if (cause instanceof SxServerResponseException) {
            SxServerResponseException responseException = (SxServerResponseException) cause;
            int statusCode = responseException.getStatusCode();
            MdError serverError = readServerError(responseException);
            if (serverError != null && statusCode >= 400 && statusCode < 600) {
                String detailMessage = (request != null ? request.method() + " " + request.url().encodedPath() + ": " : "")
                        + statusCode + " " + responseException.getMessage();
                Exception error;
                if (statusCode == 401) {
                    error = new MdUnauthorizedException(detailMessage, serverError, statusCode);
                } else if (statusCode < 500) {
                    error = new MdClientSideException(detailMessage, serverError, statusCode);
                } else {
                    error = new MdServerSideException(detailMessage, serverError, statusCode);
                }
                error.initCause(cause);
                return error;
            }
        }
        return fallback.handleError(cause, request);
    }

    private MdError readServerError(SxServerResponseException exception) {
        ResponseBody body = exception.getResponse().errorBody();
        if (body == null) {
            return null;
        }
        try {
            MdError error = gson.fromJson(body.string(), MdError.class);
            if (error == null || (error.getErrorConstant() == null && error.getErrorMessage() == null)) {
                return null;
            }
            return error;
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
