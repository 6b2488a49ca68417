/*
 * Immutable event carrying the MdPaymentMethod that was just added, with equality and hash taken
 * from that payment method.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdPaymentMethod;

import unnamed.Intrinsics;

public final class PaymentMethodAddedEvent {
    private final MdPaymentMethod paymentMethod;

    @Override
    public String toString() {
        return "PaymentMethodAddedEvent(paymentMethod=" + this.paymentMethod + ")";
    }

    @Override
    public int hashCode() {
        MdPaymentMethod paymentMethod;
        // The hash is exactly the payment method's hash, so it stays consistent with the equality
        // check below.
        return (paymentMethod = this.paymentMethod) != null?paymentMethod.hashCode():0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PaymentMethodAddedEvent) {
                PaymentMethodAddedEvent that = (PaymentMethodAddedEvent)other;
                // Delegates entirely to MdPaymentMethod's equality, so two events for equal
                // payment methods behave as the same key in hash-based sets and maps.
                if(Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public PaymentMethodAddedEvent(MdPaymentMethod paymentMethod) {
        Intrinsics.b(paymentMethod, "paymentMethod");
        this.paymentMethod = paymentMethod;
    }
}
