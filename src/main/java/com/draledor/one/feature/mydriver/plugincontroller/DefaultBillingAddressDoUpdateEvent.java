/*
 * Immutable request event asking that one invoice address become the default for a profile,
 * identified by an int profile id and a long address id; both take part in equality and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class DefaultBillingAddressDoUpdateEvent {

	private final int profileId;
	private final long invoiceAddressId;

	public DefaultBillingAddressDoUpdateEvent(int profileId, long invoiceAddressId) {
		this.profileId = profileId;
		this.invoiceAddressId = invoiceAddressId;
	}

	public final long getInvoiceAddressId() {
		return invoiceAddressId;
	}

	public final int getProfileId() {
		return profileId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DefaultBillingAddressDoUpdateEvent)) return false;
		DefaultBillingAddressDoUpdateEvent that = (DefaultBillingAddressDoUpdateEvent) o;
		if (!(this.profileId == that.profileId)) return false;
		return (this.invoiceAddressId == that.invoiceAddressId);
	}

	@Override
	public int hashCode() {
		int result = profileId;
		long invoiceAddressId = this.invoiceAddressId;
		// Folds the long into an int by xoring its halves: address id 2^32 + 3 gives 1 ^ 3 = 2, so
		// profile 5 hashes to 31 * 5 + 2 = 157.
		result = 31 * result + (int) (invoiceAddressId ^ (invoiceAddressId >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "DefaultBillingAddressDoUpdateEvent(profileId=" + this.profileId + ", invoiceAddressId=" +
				this.invoiceAddressId + ")";
	}
}
