/*
 * Request event for loading recent searches: an optional location and query, and a required
 * location type.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RideRecentSearchesDoLoadEvent {
	private final LatLng location;
	private final String query;
	private final LocationType type;

	public final LatLng getLocation() {
		return this.location;
	}

	public final String getQuery() {
		return this.query;
	}

	public final LocationType getType() {
		return this.type;
	}

	public RideRecentSearchesDoLoadEvent(LatLng location, String query, LocationType type) {
		Intrinsics.checkParameterIsNotNull(type, "type");

		this.location = location;
		this.query = query;
		this.type = type;
	}

	/**
	 * Default-argument constructor: each set bit in mask replaces the matching value with null,
	 * bit 1 for location and bit 2 for query. Example: mask 3 leaves only type.
	 */
	public RideRecentSearchesDoLoadEvent( LatLng location,  String query, LocationType type, int mask,  DefaultConstructorMarker defaultArgsMarker) {
		this((mask & 1) != 0 ? null : location, (mask & 2) != 0 ? null : query, type);
	}
}
