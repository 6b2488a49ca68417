/*
 * Immutable request event carrying the personal-data record with the email to update; that record
 * alone decides equality, hashing and printed text.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdPersonalData;

import unnamed.Intrinsics;

public final class CustomerEmailDoUpdateEvent {

	private final MdPersonalData emailData;

	public final MdPersonalData getEmailData() {
		return emailData;
	}

	public CustomerEmailDoUpdateEvent(MdPersonalData emailData) {
		// The record is checked before assignment and kept by reference, not copied.
		Intrinsics.checkParameterIsNotNull(emailData, "emailData");
		this.emailData = emailData;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CustomerEmailDoUpdateEvent)) return false;
		CustomerEmailDoUpdateEvent that = (CustomerEmailDoUpdateEvent) o;
		return Intrinsics.areEqual(this.emailData, that.emailData);
	}

	@Override
	public int hashCode() {
		MdPersonalData emailData = this.emailData;
		// The hash delegates to the record, in step with equality on it.
		return emailData != null ? emailData.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "CustomerEmailDoUpdateEvent(emailData=" + this.emailData + ")";
	}
}
