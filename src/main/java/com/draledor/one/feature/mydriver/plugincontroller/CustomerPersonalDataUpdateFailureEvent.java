/*
 * Immutable event wrapping the Throwable from a failed personal-data update; equality, hashing and
 * text all come from that one error.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class CustomerPersonalDataUpdateFailureEvent {

	private final Throwable error;

	public CustomerPersonalDataUpdateFailureEvent(Throwable error) {
		Intrinsics.checkParameterIsNotNull(error, "error");
		this.error = error;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CustomerPersonalDataUpdateFailureEvent)) return false;
		CustomerPersonalDataUpdateFailureEvent that = (CustomerPersonalDataUpdateFailureEvent) o;
		return Intrinsics.areEqual(this.error, that.error);
	}

	@Override
	public int hashCode() {
		Throwable error = this.error;
		// Throwable inherits Object's hashCode, so two separately created but identical errors
		// usually hash differently.
		return error != null ? error.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "CustomerPersonalDataUpdateFailureEvent(error=" + this.error + ")";
	}
}
