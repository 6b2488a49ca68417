/*
 * Immutable event carrying the MdBillingAddress that was created, with value equality and hash
 * based only on that address.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;

import java.util.Objects;

public final class BillingAddressCreatedEvent {

    private final MdBillingAddress billingAddress;

    public final MdBillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public BillingAddressCreatedEvent(MdBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean equals(Object equals) {
        // The same instance is equal at once. Otherwise only another BillingAddressCreatedEvent
        // can match, compared through Objects.equals, so two null addresses count as equal.
        if (this != equals) {
            if (equals instanceof BillingAddressCreatedEvent) {
                BillingAddressCreatedEvent other = (BillingAddressCreatedEvent)equals;
                if (Objects.equals(this.billingAddress, other.billingAddress)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        MdBillingAddress value = this.billingAddress;
        // Null maps to 0; otherwise this is MdBillingAddress's own hash, so equal addresses give
        // equal hashes.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "BillingAddressCreatedEvent(billingAddress=" + this.billingAddress + ")";
    }
}
