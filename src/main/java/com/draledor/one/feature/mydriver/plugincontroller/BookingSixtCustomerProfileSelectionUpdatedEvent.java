/*
 * Immutable event carrying the profile whose selection changed; the SoProfile alone determines
 * equality, hashing and the printed text, which embeds the profile's own toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.one.manager.sac.model.SoProfile;

import unnamed.Intrinsics;

public final class BookingSixtCustomerProfileSelectionUpdatedEvent {

	private final SoProfile profile;

	public BookingSixtCustomerProfileSelectionUpdatedEvent(SoProfile profile) {
		// The profile passes the parameter check before assignment.
		Intrinsics.checkParameterIsNotNull(profile, "profile");
		this.profile = profile;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BookingSixtCustomerProfileSelectionUpdatedEvent)) return false;
		BookingSixtCustomerProfileSelectionUpdatedEvent that = (BookingSixtCustomerProfileSelectionUpdatedEvent) o;
		return Intrinsics.areEqual(this.profile, that.profile);
	}

	@Override
	public int hashCode() {
		// The hash delegates to the profile, keeping it consistent with equality on that field.
		SoProfile profile = this.profile;
		return profile != null ? profile.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BookingSixtCustomerProfileSelectionUpdatedEvent(profile=" + this.profile + ")";
	}
}
