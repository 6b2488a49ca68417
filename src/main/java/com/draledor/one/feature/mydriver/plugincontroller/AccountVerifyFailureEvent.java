/*
 * Immutable event wrapping the error from a failed account verification, with equality and hash
 * taken only from that error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.util.Objects;

public final class AccountVerifyFailureEvent {

    private final Throwable error;

    public AccountVerifyFailureEvent(Throwable error) {
        this.error = error;
    }

    public boolean equals(Object equals) {
        if (this == equals) return true;

        if (equals instanceof AccountVerifyFailureEvent) {
            AccountVerifyFailureEvent other = (AccountVerifyFailureEvent) equals;
            // Throwable does not override equals, so unless a subclass does, two events are equal
            // only when they share the same error instance or both hold null.
            if (Objects.equals(this.error, other.error))
                return true;
        }

        return false;
    }

    public int hashCode() {
        Throwable value = this.error;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "AccountVerifyFailureEvent(error=" + this.error + ")";
    }
}
