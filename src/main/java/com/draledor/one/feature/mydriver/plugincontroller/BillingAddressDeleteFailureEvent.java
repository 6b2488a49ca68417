/*
 * Immutable event wrapping the error from a failed billing-address deletion. Equality and hash
 * depend only on that error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.util.Objects;

public final class BillingAddressDeleteFailureEvent {

    private final Throwable error;

    public BillingAddressDeleteFailureEvent(Throwable error) {
        this.error = error;
    }

    public boolean equals(Object equals) {
        if (this != equals) {
            if (equals instanceof BillingAddressDeleteFailureEvent) {
                BillingAddressDeleteFailureEvent other = (BillingAddressDeleteFailureEvent)equals;
                // Throwable itself compares by identity, so unless a subclass overrides equals,
                // two events match only when they share the same error instance or both hold null.
                if (Objects.equals(this.error, other.error)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        Throwable value = this.error;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "BillingAddressDeleteFailureEvent(error=" + this.error + ")";
    }
}
