/*
 * Announces that a customer changed, carrying the non-null customer as an immutable value; equals,
 * hashCode and toString all rely on that customer.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdCustomer;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerUpdatedEvent {
    private final MdCustomer customer;
    public CustomerUpdatedEvent(MdCustomer customer) {
        Intrinsics.checkParameterIsNotNull(customer, "customer");
        this.customer = customer;
    }

    /**
     * Returns the customer passed to the constructor, which is never null.
     */
    public final MdCustomer getCustomer() {
        return this.customer;
    }

    public int hashCode() {
        MdCustomer customer = this.customer;
        return customer != null ? customer.hashCode() : 0;
    }

    public String toString() {
        return "CustomerUpdatedEvent(customer=" + this.customer + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerUpdatedEvent) {
                CustomerUpdatedEvent other = (CustomerUpdatedEvent)o;
                // Equality defers to MdCustomer.equals, so two events match exactly when their
                // customers are equal.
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
