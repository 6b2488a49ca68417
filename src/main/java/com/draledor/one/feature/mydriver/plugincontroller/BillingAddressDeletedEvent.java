/*
 * Immutable event naming the id of a billing address that was deleted, with equality on that id
 * alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class BillingAddressDeletedEvent {

    private final long addressId;

    public final long getAddressId() {
        return this.addressId;
    }

    public BillingAddressDeletedEvent(long addressId) {
        this.addressId = addressId;
    }

    public boolean equals(Object equals) {
        if (this != equals) {
            if (equals instanceof BillingAddressDeletedEvent) {
                BillingAddressDeletedEvent other = (BillingAddressDeletedEvent)equals;
                if (this.addressId == other.addressId) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        long value = this.addressId;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. For example, id (1L << 32) | 5 gives 1 ^ 5 = 4.
        return (int)(value ^ value >>> 32);
    }

    public String toString() {
        return "BillingAddressDeletedEvent(addressId=" + this.addressId + ")";
    }
}
