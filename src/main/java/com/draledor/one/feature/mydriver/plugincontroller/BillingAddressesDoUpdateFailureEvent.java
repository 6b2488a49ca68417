/*
 * Immutable failure event pairing the profile id of a billing-address update with the Throwable
 * that stopped it; both fields take part in equality and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class BillingAddressesDoUpdateFailureEvent {

	private final int profileId;
	private final Throwable error;

	public BillingAddressesDoUpdateFailureEvent(int profileId, Throwable error) {
		Intrinsics.checkParameterIsNotNull(error, "error");
		this.profileId = profileId;
		this.error = error;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BillingAddressesDoUpdateFailureEvent)) return false;
		BillingAddressesDoUpdateFailureEvent that = (BillingAddressesDoUpdateFailureEvent) o;
		// The cheap int comparison comes first, so the errors are compared only for matching
		// profiles.
		if (!(this.profileId == that.profileId)) return false;
		return Intrinsics.areEqual(this.error, that.error);
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold: profile 2 with an error hashing to 10 gives 31 * 2 + 10 =
		// 72.
		int result = profileId;
		Throwable error = this.error;
		result = 31 * result + (error != null ? error.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "BillingAddressesDoUpdateFailureEvent(profileId=" + this.profileId + ", error=" + this.error +
				")";
	}
}
