/*
 * Reports a request rejected for attestation reasons, carrying its URL, the backend error code and
 * the backend message. It extends IOException, so the interceptor can throw it through OkHttp's
 * chain and callers see it as an I/O failure. Equality and hashing cover all three fields.
 */
package com.draledor.app.kit.one.security;

import java.io.IOException;
import java.util.Objects;

public final class SoApproovAuthorizationFailedException extends IOException {
    private final String requestUrl;
    private final String errorCode;
    private final String errorMessage;

    public SoApproovAuthorizationFailedException(String requestUrl, String errorCode, String errorMessage) {
        // No message is passed to the superclass, so getMessage() yields null; the details can be
        // read only through the getters or toString.
        super();
        this.requestUrl = requestUrl;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SoApproovAuthorizationFailedException) {
                SoApproovAuthorizationFailedException e = (SoApproovAuthorizationFailedException) o;
                // Equality compares just these three fields, so the stack trace and the cause play
                // no part.
                if (Objects.equals(requestUrl, e.requestUrl) && Objects.equals(errorCode, e.errorCode)
                        && Objects.equals(errorMessage, e.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String requestUrl = this.requestUrl;
        // Follows the usual 31-multiplier scheme, 31·(31·h(url) + h(code)) + h(message), where a
        // null field counts as 0, so three null fields hash to 0.
        int result = (requestUrl != null ? requestUrl.hashCode() : 0) * 31;
        String errorCode = this.errorCode;
        result = (result + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
        String errorMessage = this.errorMessage;
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SoApproovAuthorizationFailedException(requestUrl=" + requestUrl + ", errorCode=" + errorCode
                + ", errorMessage=" + errorMessage + ")";
    }
}
