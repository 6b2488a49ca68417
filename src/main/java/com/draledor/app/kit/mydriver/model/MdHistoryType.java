/*
 * Recent search types with string values; DESTINATION's value is dropoff, not destination.
 */
package com.draledor.app.kit.mydriver.model;

/**
 * Recent search types
 */

public enum MdHistoryType {

	PICKUP("pickup"),
	DESTINATION("dropoff");

	private final String value;

	MdHistoryType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
