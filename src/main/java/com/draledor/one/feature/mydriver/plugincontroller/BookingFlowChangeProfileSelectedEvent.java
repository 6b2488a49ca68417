/*
 * Event pairing a selected flag with a String profile id; the id is not checked for null, and
 * instances compare by identity.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class BookingFlowChangeProfileSelectedEvent {

	private final boolean selected;
	private final String profileId;

	public final boolean getSelected() {
		return selected;
	}

	public final String getProfileId() {
		return profileId;
	}

	public BookingFlowChangeProfileSelectedEvent(boolean selected, String profileId) {
		this.selected = selected;
		this.profileId = profileId;
	}
}
