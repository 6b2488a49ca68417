/*
 * Fetches points of interest near a location through the location search service. At most limit of
 * them, tagged with the caller's location type, go to a PredictionsListener through the callback
 * rather than as a return value.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchService;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PoisRequest {
	private final LocationSearchService locationSearchManager;

	/**
	 * Example: with limit 5 and 12 results, the listener gets the first 5; with 3 results it gets
	 * all 3. location is not checked and goes to the service as given.
	 */
	public final void execute(LatLng location, final LocationType type, final int limit, final PredictionsListener listener) {
		Intrinsics.checkParameterIsNotNull(type, "type");
		Intrinsics.checkParameterIsNotNull(listener, "listener");

		this.locationSearchManager.searchPois(location, new RequestCallback<List<MdLocationSearchPrediction>>() {
			@Override
			public void onSuccess(List<MdLocationSearchPrediction> result) {
				Intrinsics.checkParameterIsNotNull(result, "result");

				listener.onPredictionsLoaded(CollectionsKt.take(result, limit), type);
			}

			@Override
			public void onCanceled(Throwable error) {
				RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
			}

			@Override
			public void onFailure(Throwable error) {
				Intrinsics.checkParameterIsNotNull(error, "error");
			}
		});
	}

	public PoisRequest(LocationSearchService locationSearchManager) {
		Intrinsics.checkParameterIsNotNull(locationSearchManager, "locationSearchManager");

		this.locationSearchManager = locationSearchManager;
	}
}
