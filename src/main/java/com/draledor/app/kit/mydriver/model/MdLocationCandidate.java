package com.draledor.app.kit.mydriver.model;

/**
 * Helper class to hold the data of a possible location candidate for both sides of the booking, i.e. pickup
 * and dropoff.
 *
 * @param location The selected location
 * @param type The type of location selection according to the
 *             {@link MdLocationSelectionType} enumeration
 */
public final class MdLocationCandidate {

	private final MdLocation location;
	private final MdLocationSelectionType type;

	/**
	 * Pairs a location with how it was chosen. Neither is checked for null, and both are fixed
	 * once built.
	 */
	public MdLocationCandidate(MdLocation location, MdLocationSelectionType type) {
		this.location = location;
		this.type = type;
	}

	public final MdLocation getLocation() {
		return location;
	}

	public final MdLocationSelectionType getType() {
		return type;
	}
}
