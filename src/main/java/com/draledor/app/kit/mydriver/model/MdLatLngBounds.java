package com.draledor.app.kit.mydriver.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Wrapper for LatLngBounds. Build the same way from lower left and upper right corners.
 */

public final class MdLatLngBounds {

	private final LatLng southwest; // lower left
	private final LatLng northeast; // upper right

	/**
	 * Argument order is southwest then northeast, as in LatLngBounds. Nothing checks the corners,
	 * so swapping them goes unnoticed.
	 */
	public MdLatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public LatLng getNortheast() {
		return northeast;
	}

	public LatLng getSouthwest() {
		return southwest;
	}
}
