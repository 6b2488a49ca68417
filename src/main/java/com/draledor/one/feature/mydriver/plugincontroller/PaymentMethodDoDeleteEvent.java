/*
 * Immutable request to delete the payment method with the given id, compared and hashed by that
 * id.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class PaymentMethodDoDeleteEvent {
    private final long paymentId;

    @Override
    public String toString() {
        return "PaymentMethodDoDeleteEvent(paymentId=" + this.paymentId + ")";
    }

    @Override
    public int hashCode() {
        // Same XOR folding as Long's hash: id 7 hashes to 7, while 4294967297 hashes to 0 because
        // both 32-bit halves are 1.
        return Long.valueOf(this.paymentId).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PaymentMethodDoDeleteEvent) {
                PaymentMethodDoDeleteEvent that = (PaymentMethodDoDeleteEvent)other;
                // A plain primitive comparison, so any two requests for the same id are equal.
                if(this.paymentId == that.paymentId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final long getPaymentId() {
        return this.paymentId;
    }

    public PaymentMethodDoDeleteEvent(long paymentId) {
        this.paymentId = paymentId;
    }
}
