/*
 * Response event carrying a profile id and the MdPaymentMethodList fetched for it; the getters
 * expose both, and equals and hashCode combine them in the same order as the constructor
 * arguments.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;

import unnamed.Intrinsics;

/**
 * This event is posted when retrieving payment methods from server is successful.<br/>
 * This is a response event.
 *
 */
public final class PaymentMethodsUpdatedEvent {
    private final int profileId;
    private final MdPaymentMethodList paymentMethods;

    /**
     * Unlike most events in this package, paymentMethods is stored with no not-null check, so it
     * may be null.
     */
    public PaymentMethodsUpdatedEvent(int profileId, MdPaymentMethodList paymentMethods) {
        this.profileId = profileId;
        this.paymentMethods = paymentMethods;
    }

    public final int getProfileId() {
        return this.profileId;
    }

    public final MdPaymentMethodList getPaymentMethods() {
        return this.paymentMethods;
    }


    @Override
    public String toString() {
        return "PaymentMethodsUpdatedEvent(profileId=" + this.profileId + ", paymentMethods=" + this.paymentMethods + ")";
    }

    @Override
    public int hashCode() {
        int result = this.profileId;
        MdPaymentMethodList paymentMethods = this.paymentMethods;
        // A null list contributes 0, so profile 5 with no list hashes to 5 * 31 + 0 = 155.
        result = result * 31 + (paymentMethods != null ? paymentMethods.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsUpdatedEvent) {
                PaymentMethodsUpdatedEvent event = (PaymentMethodsUpdatedEvent) obj;
                // Both the id and the list must match; the same list under a different profile id
                // is a different event.
                if (this.profileId == event.profileId && Intrinsics.areEqual(this.paymentMethods, event.paymentMethods)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
