/*
 * Immutable event wrapping the Throwable from a failed trip booking; that error alone drives
 * equality, hashing and the printed form.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class BookTripFailureEvent {

	private final Throwable error;

	public BookTripFailureEvent(Throwable error) {
		Intrinsics.checkParameterIsNotNull(error, "error");
		this.error = error;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BookTripFailureEvent)) return false;
		BookTripFailureEvent that = (BookTripFailureEvent) o;
		return Intrinsics.areEqual(this.error, that.error);
	}

	@Override
	public int hashCode() {
		Throwable error = this.error;
		// The hash is the error's own hash code, matching equality on that same field.
		return error != null ? error.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BookTripFailureEvent(error=" + this.error + ")";
	}
}
