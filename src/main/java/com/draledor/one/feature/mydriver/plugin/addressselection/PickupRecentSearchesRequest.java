/*
 * Pickup variant of RecentSearchesRequest: recent pickup predictions are kept as one list in the
 * repository, not tied to a location or search term, and the type reported is PICKUP.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

import unnamed.RecentSearchSource;
import kotlin.jvm.internal.Intrinsics;

public final class PickupRecentSearchesRequest extends RecentSearchesRequest {
	@Override
	public List<MdLocationSearchPrediction> getCachedData(RecentSearchSource locationSearchRepository, LatLng location, String searchTerm) {
		Intrinsics.checkParameterIsNotNull(locationSearchRepository, "locationSearchRepository");

		return locationSearchRepository.getPickupPredictions();
	}

	@Override
	public LocationType getType() {
		return LocationType.PICKUP;
	}

	/**
	 * Stores only the items; the location and term are dropped.
	 */
	@Override
	public void saveData(RecentSearchSource locationSearchRepository, LatLng location, String searchTerm, List<MdLocationSearchPrediction> items) {
		Intrinsics.checkParameterIsNotNull(locationSearchRepository, "locationSearchRepository");
		Intrinsics.checkParameterIsNotNull(items, "items");

		locationSearchRepository.replacePickupPredictions(items);
	}

	/**
	 * Returns false, which matches getCachedData and saveData never using the location.
	 */
	@Override
	public boolean useLocationForHistory() {
		return false;
	}

	public PickupRecentSearchesRequest(LocationSearchService locationSearchManager, RecentSearchSource locationSearchRepository) {
		super(locationSearchManager, locationSearchRepository);
		Intrinsics.checkParameterIsNotNull(locationSearchManager, "locationSearchManager");
		Intrinsics.checkParameterIsNotNull(locationSearchRepository, "locationSearchRepository");
	}
}
