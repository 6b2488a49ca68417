/*
 * Immutable request to add the carried MdPaymentMethod, with equality and hash taken from that
 * payment method.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdPaymentMethod;

import unnamed.Intrinsics;

public final class PaymentMethodDoAddEvent {
    private final MdPaymentMethod paymentMethod;

    @Override
    public String toString() {
        return "PaymentMethodDoAddEvent(paymentMethod=" + this.paymentMethod + ")";
    }

    @Override
    public int hashCode() {
        MdPaymentMethod paymentMethod;
        // The hash is exactly the payment method's hash, consistent with the equality check below.
        return (paymentMethod = this.paymentMethod) != null ? paymentMethod.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PaymentMethodDoAddEvent) {
                PaymentMethodDoAddEvent that = (PaymentMethodDoAddEvent)other;
                // Two requests are equal whenever their payment methods are equal, so a hash set
                // of such requests keeps only one per equal payment method.
                if(Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final MdPaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public PaymentMethodDoAddEvent(MdPaymentMethod paymentMethod) {
        Intrinsics.b(paymentMethod, "paymentMethod");
        this.paymentMethod = paymentMethod;
    }
}
