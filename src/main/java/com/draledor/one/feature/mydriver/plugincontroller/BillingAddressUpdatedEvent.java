/*
 * Immutable event carrying one updated billing address; equality, hash code and text all derive
 * from that single address, so events with equal addresses behave alike as map keys or in set
 * lookups.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;

import unnamed.Intrinsics;

public final class BillingAddressUpdatedEvent {

	private final MdBillingAddress billingAddress;

	public BillingAddressUpdatedEvent(MdBillingAddress billingAddress) {
		// The parameter check runs before the field is assigned, so a rejected argument builds no
		// event.
		Intrinsics.checkParameterIsNotNull(billingAddress, "billingAddress");
		this.billingAddress = billingAddress;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BillingAddressUpdatedEvent)) return false;
		BillingAddressUpdatedEvent that = (BillingAddressUpdatedEvent) o;
		return Intrinsics.areEqual(this.billingAddress, that.billingAddress);
	}

	@Override
	public int hashCode() {
		MdBillingAddress billingAddress = this.billingAddress;
		return billingAddress != null ? billingAddress.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BillingAddressUpdatedEvent(billingAddress=" + this.billingAddress + ")";
	}
}
