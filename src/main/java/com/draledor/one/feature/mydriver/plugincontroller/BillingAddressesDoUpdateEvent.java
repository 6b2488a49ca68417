/*
 * Immutable request event naming the profile whose billing addresses should be updated, identified
 * only by its int id.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class BillingAddressesDoUpdateEvent {

	private final int profileId;

	public BillingAddressesDoUpdateEvent(int profileId) {
		this.profileId = profileId;
	}

	public final int getProfileId() {
		return profileId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BillingAddressesDoUpdateEvent)) return false;
		BillingAddressesDoUpdateEvent that = (BillingAddressesDoUpdateEvent) o;
		return this.profileId == that.profileId;
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, so profile 7 hashes to 7, in step with equals on the same
		// field.
		return profileId;
	}

	@Override
	public String toString() {
		return "BillingAddressesDoUpdateEvent(profileId=" + this.profileId + ")";
	}
}
