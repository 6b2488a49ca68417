/*
 * Carries what is needed to open the billing address form: a customer id, a profile id, an
 * optional existing address and a required ProfileUseCase. Instances are immutable, and two events
 * are equal exactly when all four fields match, with hashCode built from the same four fields.
 */
package com.draledor.one.feature.mydriver.plugin.billingaddress;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowBillingAddressFormEvent {

    private final long customerId;
    private final int profileId;
    private final MdBillingAddress address;
    private final ProfileUseCase useCase;

    /**
     * useCase must not be null, while address may be null.
     */
    public ShowBillingAddressFormEvent(
            long customerId,
            int profileId,
            MdBillingAddress address,
            ProfileUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.customerId = customerId;
        this.profileId = profileId;
        this.address = address;
        this.useCase = useCase;
    }

    // getters
    public long getCustomerId() {
        return customerId;
    }

    public int getProfileId() {
        return profileId;
    }

    public MdBillingAddress getAddress() {
        return address;
    }

    // Default-argument constructor: bit 4 of the mask leaves the address unset
    public ShowBillingAddressFormEvent(
            long customerId,
            int profileId,
            MdBillingAddress address,
            ProfileUseCase useCase,
            int defaultMask,
            DefaultArgsMarker marker) {
        // Only bit 4 of the mask is tested: a mask of 4 or 6 replaces the passed address with
        // null, while 0 or 2 keeps it; all other arguments pass through unchanged.
        this(customerId, profileId, (defaultMask & 4) != 0 ? null : address, useCase);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowBillingAddressFormEvent)) {
            return false;
        }
        ShowBillingAddressFormEvent event = (ShowBillingAddressFormEvent) o;
        // Equality requires all four fields to match, the two object fields compared through
        // Intrinsics.areEqual.
        return customerId == event.customerId
                && profileId == event.profileId
                && Intrinsics.areEqual(address, event.address)
                && Intrinsics.areEqual(useCase, event.useCase);
    }

    @Override
    public int hashCode() {
        // Folds the long's upper and lower 32 bits together, then chains the fields with factor
        // 31; customerId 1 and profileId 2 give (1*31+2)*31 = 1023 before the address term, and a
        // null address or use case adds 0.
        int result = ((int) (customerId ^ (customerId >>> 32)) * 31 + profileId) * 31;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        return result + (useCase != null ? useCase.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowBillingAddressFormEvent(customerId=" + customerId + ", profileId=" + profileId + ", address="
                + address + ", useCase=" + useCase + ")";
    }

}
