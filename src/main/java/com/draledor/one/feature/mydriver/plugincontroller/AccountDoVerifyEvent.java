/*
 * Immutable event holding a verification token string, with value equality. Two events are equal
 * when their tokens are equal or both null; the hash is the token's hash, or 0 for null.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.util.Objects;

public final class AccountDoVerifyEvent {

    private final String token;

    public AccountDoVerifyEvent(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public boolean equals(Object equals) {
        if (this == equals) return true;

        if (equals instanceof AccountDoVerifyEvent) {
            AccountDoVerifyEvent other = (AccountDoVerifyEvent) equals;
            if (Objects.equals(this.token, other.token))
                return true;
        }

        return false;
    }

    public int hashCode() {
        String value = this.token;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        // Prints the token in full, for example AccountDoVerifyEvent(token=abc).
        return "AccountDoVerifyEvent(token=" + this.token + ")";
    }
}
