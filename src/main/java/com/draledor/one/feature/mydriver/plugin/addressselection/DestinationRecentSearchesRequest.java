package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

import unnamed.RecentSearchSource;
import unnamed.d40;

public final class DestinationRecentSearchesRequest extends RecentSearchesRequest {
	@Override
	public List<MdLocationSearchPrediction> getCachedData(RecentSearchSource locationSearchRepository, LatLng location, String searchTerm) {
		d40.b(locationSearchRepository, "locationSearchRepository");

		return locationSearchRepository.findDestinations(location, searchTerm);
	}

	@Override
	public LocationType getType() {
		return LocationType.DESTINATION;
	}

	@Override
	public void saveData(RecentSearchSource locationSearchRepository, LatLng location, String searchTerm, List<MdLocationSearchPrediction> items) {
		d40.b(locationSearchRepository, "locationSearchRepository");
		d40.b(items, "items");

		locationSearchRepository.replaceDestinations(items, location, searchTerm);
	}

	@Override
	public boolean useLocationForHistory() {
		return true;
	}

	public DestinationRecentSearchesRequest(LocationSearchService locationSearchManager, RecentSearchSource locationSearchRepository) {
		super(locationSearchManager, locationSearchRepository);
		d40.b(locationSearchManager, "locationSearchManager");
		d40.b(locationSearchRepository, "locationSearchRepository");
	}
}
