/*
 * Adds an X-Attestation-Token header, fetched from ApproovManager for the request's host, to
 * outgoing OkHttp requests that need it, then inspects the reply. A 403 whose JSON body parses to
 * a token error posts SingleAttestationFailureEvent and runs the whole interception again. Once
 * the retry budget is spent, it posts FullAttestationFailureEvent and throws
 * SoApproovAuthorizationFailedException instead. The retryCount budget is shared by every request
 * passing through one instance and is reset to 3 after any other outcome.
 */
package com.draledor.app.kit.one.security;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.BuildConfig;
import unnamed.EventBus2;

public final class ApproovAttestationInterceptor implements Interceptor {

    /**
     * These prefixes matter only when neither the full-protection flag nor an initialized manager
     * applies: then only paths starting with one of them get the header.
     */
    private static final ArrayList<String> exemptPaths = new ArrayList<>(Arrays.asList(
            "/v1/one-map-view/map",
            "/v1/one-map-view/thirdparty/map",
            "/v1/one-map-view/thirdparty/zones",
            "/v1/one-map-view/zones/find",
            "/v2/journeys",
            "thirdparty/tier"
    ));

    private final Gson gson = new Gson();
    /**
     * With 3, a repeatedly rejected token causes at most 3 resends, so 4 attempts in all, before
     * the failure is thrown.
     */
    private int retryCount = 3;
    private final String defaultErrorMessage;

    public ApproovAttestationInterceptor() {
        defaultErrorMessage = "Could not get message from response";
    }

    private boolean requiresAttestation(Request request) {
        // Requests to localhost never carry the header, whatever the flags say.
        if (Objects.equals(request.url().host(), "localhost")) {
            return false;
        }
        // Either condition makes every non-localhost request need the header, regardless of its
        // path.
        if (BuildConfig.APPROOV_FULL_PROTECTION || ApproovManager.Companion.getInstance().isInitialized()) {
            return true;
        }
        for (String path : exemptPaths) {
            if (request.url().encodedPath().startsWith(path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if (!requiresAttestation(request)) {
            return chain.proceed(request);
        }

        Request.Builder newRequest = request.newBuilder();
        newRequest.header("X-Attestation-Token",
                ApproovManager.Companion.getInstance().fetchAttestationToken(request.url().host()));

        Response response = chain.proceed(newRequest.build());

        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            String responseBodyString = defaultErrorMessage;
            MediaType contentType = null;
            SoBackendError backendError = null;
            try {
                ResponseBody body = response.body();
                String bodyString;
                // string() consumes the body stream, so its text is kept here and the response is
                // rebuilt further down with a fresh body.
                if (body != null && (bodyString = body.string()) != null) {
                    responseBodyString = bodyString;
                } else {
                    responseBodyString = defaultErrorMessage;
                }
                // A parse failure is swallowed and leaves backendError null, so that 403 is passed
                // back to the caller unchanged.
                backendError = gson.fromJson(responseBodyString, SoBackendError.class);
            } catch (IOException | JsonSyntaxException e) {
            }
            if (backendError != null && isTokenError(backendError)) {
                // The monitor is reentrant and stays held during the recursive call, so token
                // retries from concurrent requests run one after another.
                synchronized (this) {
                    if (retryCount > 0) {
                        retryCount--;
                        EventBus2.post(new SingleAttestationFailureEvent());
                        // Restarts from chain.request(), the original request without the header,
                        // so a fresh token is fetched: the budget counts 3, 2, 1, 0, and the next
                        // token failure takes the else branch.
                        return intercept(chain);
                    } else {
                        EventBus2.post(new FullAttestationFailureEvent());
                        // Restores the full budget before throwing, so later requests start again
                        // with 3 retries.
                        retryCount = 3;
                        String errorCode = backendError.getErrorCode();
                        if (errorCode == null) {
                            throw new NullPointerException();
                        }
                        throw new SoApproovAuthorizationFailedException(request.url().toString(), errorCode,
                                backendError.getMessage());
                    }
                }
            }
            // A 403 without a token error also restores the budget and returns the text it read,
            // keeping the original content type.
            retryCount = 3;
            ResponseBody body = response.body();
            return response.newBuilder()
                    .body(ResponseBody.create(body != null ? body.contentType() : contentType, responseBodyString))
                    .build();
        }

        retryCount = 3;
        return response;
    }

    /**
     * Only these two backend codes count as token failures; any other 403 is returned to the
     * caller.
     */
    private boolean isTokenError(SoBackendError backendError) {
        return Objects.equals(backendError.getErrorCode(), "REQUEST_TOKEN_INVALID")
                || Objects.equals(backendError.getErrorCode(), "REQUEST_TOKEN_MISSING");
    }
}
