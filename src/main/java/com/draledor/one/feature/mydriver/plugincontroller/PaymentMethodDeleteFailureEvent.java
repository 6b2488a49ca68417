/*
 * Immutable event carrying the Throwable from a failed payment-method delete, compared and hashed
 * by that error alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class PaymentMethodDeleteFailureEvent {
    private final Throwable error;

    @Override
    public String toString() {
        return "PaymentMethodDeleteFailureEvent(error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        Throwable error;
        // A null error contributes 0; otherwise the error's own hash is used.
        return (error = this.error) != null ? error.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // Throwable does not override equals, so two events match only when they hold the same
        // error object, unless the error's class defines its own equality.
        if(this != other) {
            if(other instanceof PaymentMethodDeleteFailureEvent) {
                PaymentMethodDeleteFailureEvent that = (PaymentMethodDeleteFailureEvent)other;
                if(Intrinsics.areEqual(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public PaymentMethodDeleteFailureEvent(Throwable error) {
        Intrinsics.b(error, "error");
        this.error = error;
    }
}
