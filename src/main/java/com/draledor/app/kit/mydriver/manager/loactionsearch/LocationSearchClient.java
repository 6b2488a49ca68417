/*
 * Sends location search, history, point-of-interest and place-details requests through the shared
 * API client. Each request is built as a request object and passed with the caller's callback to
 * executeRequest. A session token is held across calls. Text searches and both place-details
 * lookups carry the current token, while history and point-of-interest searches send none. A
 * details lookup therefore ends the session that the preceding text searches belong to, and a
 * fresh token starts the next one.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;

import unnamed.BaseApiService;
import unnamed.MyDriverApiService;

public final class LocationSearchClient extends BaseApiService implements LocationSearchService {

    // Renewed after each place details request.
    private String sessionToken;

    public LocationSearchClient(MyDriverApiService apiClient) {
        super(apiClient);
        // Starts with a random UUID, so the first text searches already share a token.
        sessionToken = UUID.randomUUID().toString();
    }

    @Override
    public Call<?> searchLocations(
            String query,
            LatLng location,
            RequestCallback<List<MdLocationSearchPrediction>> listener
    ) {
        MdSearchLocationRequest request = new MdSearchLocationRequest(query, sessionToken, location);
        return getApiClient().executeRequest(request, listener);
    }

    @Override
    public Call<?> searchHistory(
            LatLng location,
            RequestCallback<List<MdLocationSearchPrediction>> listener
    ) {
        return getApiClient().executeRequest(new MdSearchHistoryRequest(location), listener);
    }

    @Override
    public Call<?> fetchPlaceDetailsById(
            String placeId,
            RequestCallback<MdLocation> listener
    ) {
        MdPlaceDetailsByIdRequest request = new MdPlaceDetailsByIdRequest(placeId, sessionToken);
        Call<?> call = getApiClient().executeRequest(request, listener);
        // The request built above already holds the old token, so renewing it here only changes
        // what later searches and lookups send.
        sessionToken = UUID.randomUUID().toString();
        return call;
    }

    @Override
    public Call<?> searchPois(
            LatLng location,
            RequestCallback<List<MdLocationSearchPrediction>> listener
    ) {
        return getApiClient().executeRequest(new MdSearchPoisRequest(location), listener);
    }

    @Override
    public Call<?> fetchPlaceDetailsByLocation(
            double latitude,
            double longitude,
            RequestCallback<MdLocation> listener
    ) {
        MdPlaceDetailsByLocationRequest request = new MdPlaceDetailsByLocationRequest(latitude, longitude, sessionToken);
        Call<?> call = getApiClient().executeRequest(request, listener);
        // Same order as the place-id lookup: the request keeps the token in use, and only later
        // calls see the new one.
        sessionToken = UUID.randomUUID().toString();
        return call;
    }
}
