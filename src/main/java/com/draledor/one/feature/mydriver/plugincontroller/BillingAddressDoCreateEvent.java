/*
 * Immutable event carrying the MdBillingAddressForm used to request creation of a billing address.
 * Equality and hash depend only on that form.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBillingAddressForm;

import java.util.Objects;

public final class BillingAddressDoCreateEvent {

    private final MdBillingAddressForm billingAddress;

    public final MdBillingAddressForm getBillingAddress() {
        return this.billingAddress;
    }

    public BillingAddressDoCreateEvent(MdBillingAddressForm billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean equals(Object equals) {
        // The same instance is equal at once. Otherwise only another BillingAddressDoCreateEvent
        // can match, compared by the form's own equals through Objects.equals, so two null forms
        // count as equal.
        if (this != equals) {
            if (equals instanceof BillingAddressDoCreateEvent) {
                BillingAddressDoCreateEvent other = (BillingAddressDoCreateEvent)equals;
                if (Objects.equals(this.billingAddress, other.billingAddress)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        MdBillingAddressForm value = this.billingAddress;
        // Null maps to 0; otherwise this is the form's own hash, consistent with equals above.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "BillingAddressDoCreateEvent(billingAddress=" + this.billingAddress + ")";
    }
}
