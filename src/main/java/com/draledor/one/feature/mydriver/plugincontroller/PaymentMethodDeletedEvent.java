/*
 * Immutable event naming the id of a deleted payment method, compared and hashed by that id.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class PaymentMethodDeletedEvent {
    private final long paymentId;
    @Override
    public String toString() {
        return "PaymentMethodDeletedEvent(paymentId=" + this.paymentId + ")";
    }
    @Override
    public int hashCode() {
        // Long's hash XORs the upper and lower 32 bits: id 5 hashes to 5, 4294967296 to 1, and -1
        // to 0, so different ids can share a hash.
        return Long.valueOf(this.paymentId).hashCode();
    }
    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PaymentMethodDeletedEvent) {
                PaymentMethodDeletedEvent that = (PaymentMethodDeletedEvent)other;
                // A plain primitive comparison, so any two events with the same id are equal.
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
    public PaymentMethodDeletedEvent(long paymentId) {
        this.paymentId = paymentId;
    }

}
