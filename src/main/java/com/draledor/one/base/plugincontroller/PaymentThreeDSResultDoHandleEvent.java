/*
 * Immutable, serializable event carrying the Uri of a ThreeDS payment result, compared and hashed
 * by that Uri alone.
 */
package com.draledor.one.base.plugincontroller;

import android.net.Uri;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class PaymentThreeDSResultDoHandleEvent implements Serializable {
    private final Uri data;

    public PaymentThreeDSResultDoHandleEvent(Uri data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    public final Uri getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentThreeDSResultDoHandleEvent) {
                // Equality depends only on the Uri, so two separately built events for the same
                // result compare equal.
                if (!Intrinsics.areEqual(this.data, ((PaymentThreeDSResultDoHandleEvent) other).data)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Uri uri = this.data;
        // Uses the Uri's own hash, so events that are equal share a hash as required.
        return uri != null ? uri.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentThreeDSResultDoHandleEvent(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
