/*
 * Immutable event wrapping the Throwable from a failed billing-address update; that one error
 * drives equality, hashing and the printed text.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class BillingAddressUpdateFailureEvent {

	private final Throwable error;

	public BillingAddressUpdateFailureEvent(Throwable error) {
		Intrinsics.checkParameterIsNotNull(error, "error");
		this.error = error;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BillingAddressUpdateFailureEvent)) return false;
		BillingAddressUpdateFailureEvent that = (BillingAddressUpdateFailureEvent) o;
		return Intrinsics.areEqual(this.error, that.error);
	}

	@Override
	public int hashCode() {
		Throwable error = this.error;
		// Throwable does not override hashCode, so the hash is the exception's identity hash and
		// separate but identical errors hash apart.
		return error != null ? error.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BillingAddressUpdateFailureEvent(error=" + this.error + ")";
	}
}
