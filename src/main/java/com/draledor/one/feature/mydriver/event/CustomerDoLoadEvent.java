/*
 * Asks for a customer load, optionally carrying the customer; unlike several events here, no
 * constructor rejects a null customer. Equality and hashing depend only on that customer.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdCustomer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDoLoadEvent {
    private final  MdCustomer customer;
    public CustomerDoLoadEvent(MdCustomer customer) {
        this.customer = customer;
    }
    public final MdCustomer getCustomer() {
        return customer;
    }

    // Default-argument constructor: bit 1 of the mask means the customer was left out.
    public CustomerDoLoadEvent(MdCustomer customer, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 discards the given customer and stores null, while mask 0 keeps it.
        this((mask & 1) != 0 ? null : customer);
    }

    public CustomerDoLoadEvent() {
        // The final field must be assigned in every constructor, so the no-argument form sets it
        // to null explicitly.
        customer = null;
    }

    public int hashCode() {
        MdCustomer customer = this.customer;
        // A null customer hashes to 0.
        return customer != null ? customer.hashCode() : 0;
    }

    public String toString() {
        return "CustomerDoLoadEvent(customer=" + this.customer + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerDoLoadEvent) {
                CustomerDoLoadEvent other = (CustomerDoLoadEvent)o;
                if (Intrinsics.areEqual(this.customer, other.customer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
