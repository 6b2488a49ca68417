/*
 * Immutable, serializable event bundling a ThreeDS payment response, the Product it belongs to and
 * the ThreeDSCallback to notify, with equality, hashing and toString over all three fields.
 * Handlers read the three values through the getters.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse;
import com.draledor.one.base.model.Product;

import java.io.Serializable;

import unnamed.Intrinsics;
import unnamed.ThreeDSCallback;

public final class PaymentThreeDSActionDoHandleEvent implements Serializable {
    /**
     * Java serialization of this event also writes the listener, so it succeeds only when the
     * callback's runtime class is serializable too.
     */
    private final ThreeDSCallback listener;
    private final SoPaymentThreeDSResponse paymentData;
    private final Product paymentRequestTag;

    public PaymentThreeDSActionDoHandleEvent(SoPaymentThreeDSResponse paymentData, Product paymentRequestTag, ThreeDSCallback listener) {
        Intrinsics.checkParameterIsNotNull(paymentData, "paymentData");
        Intrinsics.checkParameterIsNotNull(paymentRequestTag, "paymentRequestTag");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.paymentData = paymentData;
        this.paymentRequestTag = paymentRequestTag;
        this.listener = listener;
    }

    public final ThreeDSCallback getListener() {
        return this.listener;
    }

    public final SoPaymentThreeDSResponse getPaymentData() {
        return this.paymentData;
    }

    public final Product getPaymentRequestTag() {
        return this.paymentRequestTag;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentThreeDSActionDoHandleEvent) {
                PaymentThreeDSActionDoHandleEvent paymentThreeDSActionDoHandleEvent = (PaymentThreeDSActionDoHandleEvent) other;
                // Equality includes the listener, so two events with the same response and product
                // but different callback objects differ unless the callback's class defines its
                // own equals.
                if (!Intrinsics.areEqual(this.paymentData, paymentThreeDSActionDoHandleEvent.paymentData) || !Intrinsics.areEqual(this.paymentRequestTag, paymentThreeDSActionDoHandleEvent.paymentRequestTag) || !Intrinsics.areEqual(this.listener, paymentThreeDSActionDoHandleEvent.listener)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        SoPaymentThreeDSResponse soPaymentThreeDSResponse = this.paymentData;
        int i = 0;
        // Computes (d*31 + p)*31 + l with null as 0; e.g. field hashes 1, 2 and 3 give (31+2)*31+3
        // = 1026. Overflowing products wrap around as int arithmetic does.
        int h_ = (soPaymentThreeDSResponse != null ? soPaymentThreeDSResponse.hashCode() : 0) * 31;
        Product product = this.paymentRequestTag;
        h_ = (h_ + (product != null ? product.hashCode() : 0)) * 31;
        ThreeDSCallback threeDSCallback = this.listener;
        if (threeDSCallback != null) {
            i = threeDSCallback.hashCode();
        }
        return h_ + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentThreeDSActionDoHandleEvent(paymentData=");
        sb.append(this.paymentData);
        sb.append(", paymentRequestTag=");
        sb.append(this.paymentRequestTag);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(")");
        return sb.toString();
    }
}
