package com.draledor.app.kit.mydriver.model;

import unnamed.DefaultArgsMarker;

/**
 * Represents a location prediction for a search query.
 *
 * @param id The site id
 * @param label The prediction label
 * @param address The prediction address
 * @param placeId The place id
 * @param category The category of a prediction
 */
public final class MdLocationSearchPrediction {

	private final String id;
	private final String label;
	private final String address;
	private final String placeId;
	/**
	 * The only mutable field, so a prediction's category can change after construction through
	 * setCategory.
	 */
	private MdPoiCategory category;

	public MdLocationSearchPrediction(String id, String label, String address,
									  String placeId, MdPoiCategory category) {
		this.id = id;
		this.label = label;
		this.address = address;
		this.placeId = placeId;
		this.category = category;
	}

	public String getLabel() {
		return label;
	}

	public String getAddress() {
		return address;
	}

	public String getPlaceId() {
		return placeId;
	}

	public MdPoiCategory getCategory() {
		return category;
	}

	public String getId() {
		return id;
	}

	public void setCategory(MdPoiCategory category) {
		this.category = category;
	}

	public MdLocationSearchPrediction(String id, String label, String address, String placeId,
									  MdPoiCategory category, int mask, DefaultArgsMarker marker) {
		// Only bit 1 of mask is honoured, and it nulls id. The label, address, placeId and
		// category always pass through.
		this((mask & 1) != 0 ? null : id, label, address, placeId, category);
	}
}
