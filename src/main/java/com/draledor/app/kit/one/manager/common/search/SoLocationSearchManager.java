/*
 * Sends location searches through the shared API client: a free-text search for stations and
 * places around a point, and a details lookup for one search prediction. Each method checks its
 * required arguments, wraps them in a request object, passes that object and the callback to the
 * client, and returns the resulting Call, which the caller can keep to cancel the request.
 */
package com.draledor.app.kit.one.manager.common.search;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.model.SoLocationSearchPrediction;
import com.draledor.app.kit.one.manager.model.SoLocationSearchResults;
import com.draledor.app.kit.one.manager.model.SoPlace;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer;
import com.draledor.common.restservice.RequestCallback;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoLocationSearchManager extends SoManager {
    public SoLocationSearchManager(SoApiClient apiClient) {
        super(apiClient);
        // Java requires the super call first, so the null check on apiClient runs only after the
        // superclass has already received it.
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
    }

    /**
     * Only query, location and responseListener are checked; type, profileId and
     * currentVehicleType may be null and go into the request unchanged.
     */
    public final Call<?> searchStationsAndPlaces(String query, SoPlace.Type type, LatLng location, String profileId, SoRentalOffer.VehicleType currentVehicleType, RequestCallback<SoLocationSearchResults> responseListener) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        // The response reaches responseListener rather than this method's return value.
        Call call = getApiClient().executeRequest(new SoSearchLocationsRequest(query, type, location, profileId, currentVehicleType), responseListener);
        return call;
    }

    /**
     * The prediction is passed whole into the details request.
     */
    public final Call<?> getLocationSearchDetails(SoLocationSearchPrediction locationPrediction, RequestCallback<SoPlace> responseListener) {
        Intrinsics.checkParameterIsNotNull(locationPrediction, "locationPrediction");
        Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        Call call = getApiClient().executeRequest(new SoSearchLocationDetailsRequest(locationPrediction), responseListener);
        return call;
    }
}
