package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

import retrofit2.Call;

import unnamed.RecentSearchSource;
import kotlin.jvm.internal.Intrinsics;

/** The recent searches of one type: those kept on the device at once, then the server's history, kept in their place. */
public abstract class RecentSearchesRequest {
	private final LocationSearchService locationSearchManager;
	private final RecentSearchSource locationSearchRepository;

	public abstract List<MdLocationSearchPrediction> getCachedData(RecentSearchSource locationSearchRepository, LatLng location, String searchTerm);

	public abstract LocationType getType();

	public abstract void saveData(RecentSearchSource locationSearchRepository, LatLng location, String searchTerm, List<MdLocationSearchPrediction> items);

	public abstract boolean useLocationForHistory();

	public RecentSearchesRequest(LocationSearchService locationSearchManager, RecentSearchSource locationSearchRepository) {
		Intrinsics.checkParameterIsNotNull(locationSearchManager, "locationSearchManager");
		Intrinsics.checkParameterIsNotNull(locationSearchRepository, "locationSearchRepository");
		this.locationSearchManager = locationSearchManager;
		this.locationSearchRepository = locationSearchRepository;
	}

	public final Call<?> execute(final LatLng location, final String searchTerm, final PredictionsListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		listener.onPredictionsLoaded(getCachedData(locationSearchRepository, location, searchTerm), getType());
		return locationSearchManager.searchHistory(useLocationForHistory() ? location : null, new RequestCallback<List<MdLocationSearchPrediction>>() {
			@Override
			public void onSuccess(List<MdLocationSearchPrediction> result) {
				List<MdLocationSearchPrediction> recent = RecentSearchesKt.toRecentSearch(result);
				saveData(locationSearchRepository, location, searchTerm, recent);
				listener.onPredictionsLoaded(getCachedData(locationSearchRepository, location, searchTerm), getType());
			}

			@Override
			public void onCanceled(Throwable error) {
				RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
			}

			@Override
			public void onFailure(Throwable error) {
			}
		});
	}
}
