/*
 * Immutable result event carrying the billing-address list loaded for one profile, exposed through
 * getters; profile id and list together define equality and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBillingAddressList;

import unnamed.Intrinsics;

public final class BillingAddressesUpdatedEvent {

	private final int profileId;
	private final MdBillingAddressList addresses;

	/**
	 * Only the list goes through the parameter check; the primitive profile id cannot be null.
	 */
	public BillingAddressesUpdatedEvent(int profileId, MdBillingAddressList addresses) {
		Intrinsics.checkParameterIsNotNull(addresses, "addresses");
		this.profileId = profileId;
		this.addresses = addresses;
	}

	public final MdBillingAddressList getAddresses() {
		return addresses;
	}

	public final int getProfileId() {
		return profileId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BillingAddressesUpdatedEvent)) return false;
		BillingAddressesUpdatedEvent that = (BillingAddressesUpdatedEvent) o;
		if (!(this.profileId == that.profileId)) return false;
		return Intrinsics.areEqual(this.addresses, that.addresses);
	}

	@Override
	public int hashCode() {
		// The hash starts from the profile id and folds in the list hash: profile 4 with a list
		// hashing to 1 gives 31 * 4 + 1 = 125.
		int result = profileId;
		MdBillingAddressList addresses = this.addresses;
		result = 31 * result + (addresses != null ? addresses.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "BillingAddressesUpdatedEvent(profileId=" + this.profileId + ", addresses=" + this.addresses +
				")";
	}
}
