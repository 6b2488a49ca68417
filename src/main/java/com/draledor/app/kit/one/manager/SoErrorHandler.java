// Error handler of the MyDriver and Sixt One API services: turns error answers carrying an MdError into the Md* exceptions,
// those carrying a Sixt One error (errorCode) into SoBackendError.
package com.draledor.app.kit.one.manager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.draledor.app.kit.mydriver.model.MdError;
import com.draledor.app.kit.one.caching.NoCacheHitException;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse;
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedAlreadyError;
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedError;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.app.kit.one.manager.sac.model.error.SoPaymentThreeDSError;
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
     * {@link SxServerResponseException}; one whose body has an errorCode (Sixt One) becomes {@link SoBackendError}; a cache
     * miss and SoApiClient's failed token refresh stay as they are; anything else goes as {@link SxErrorHandler2} says.
     */
    @Override
    public Throwable handleError(Throwable cause, Request request) {
        if (cause instanceof NoCacheHitException || cause instanceof SoAccessTokenRefreshFailedError
                || cause instanceof SoAccessTokenRefreshFailedAlreadyError) {
            return cause;
        }
        if (cause instanceof SxServerResponseException) {
            SxServerResponseException responseException = (SxServerResponseException) cause;
            int statusCode = responseException.getStatusCode();
            String text = readBody(responseException);
            MdError serverError = readServerError(text);
            if (serverError != null && statusCode == 402 && serverError.getErrorDetails() != null) {   // the payment's 3-D Secure action
                SoPaymentThreeDSError threeDSError = new SoPaymentThreeDSError(serverError.getErrorMessage(),
                        gson.fromJson(gson.toJsonTree(serverError.getErrorDetails()), SoPaymentThreeDSResponse.class));
                threeDSError.initCause(cause);
                return threeDSError;
            }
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
            SoBackendError backendError = readBackendError(text, statusCode, request);
            if (backendError != null && statusCode >= 400 && statusCode < 600) {
                backendError.initCause(cause);
                return backendError;
            }
        }
        return fallback.handleError(cause, request);
    }

    private static String readBody(SxServerResponseException exception) {
        ResponseBody body = exception.getResponse().errorBody();
        if (body == null) {
            return null;
        }
        try {
            return body.string();
        } catch (IOException e) {
            return null;
        }
    }

    private MdError readServerError(String text) {
        if (text == null) {
            return null;
        }
        try {
            MdError error = gson.fromJson(text, MdError.class);
            if (error == null || (error.getErrorConstant() == null && error.getErrorMessage() == null)) {
                return null;
            }
            return error;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** A Sixt One error body ({"errorCode", "message", "title", "retriable"}) with the status and request, else null. */
    private static SoBackendError readBackendError(String text, int statusCode, Request request) {
        if (text == null) {
            return null;
        }
        try {
            JsonElement element = new JsonParser().parse(text);
            if (!element.isJsonObject() || !element.getAsJsonObject().has("errorCode")) {
                return null;
            }
            JsonObject body = element.getAsJsonObject();
            return new SoBackendError(string(body, "errorCode"), string(body, "message"), string(body, "title"),
                    body.has("retriable") && !body.get("retriable").isJsonNull() ? body.get("retriable").getAsBoolean() : null,
                    statusCode, request != null ? request.url().toString() : "",
                    request != null ? request.header("X-Correlation-Id") : null, null);   // SoApiClient.HEADER_CORRELATION_ID
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
