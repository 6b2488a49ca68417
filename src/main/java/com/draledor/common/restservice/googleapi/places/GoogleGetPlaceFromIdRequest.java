/*
 * Holds a place id and an API key and turns them into a place-details call on the Google API
 * endpoint when the request is executed.
 */
package com.draledor.common.restservice.googleapi.places;

import com.draledor.common.restservice.SxBaseRetrofitRequest;
import com.draledor.common.restservice.googleapi.GoogleApiEndpoint;
import com.draledor.common.restservice.googleapi.places.model.PlaceDetailsResponse;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class GoogleGetPlaceFromIdRequest extends
        SxBaseRetrofitRequest<GoogleApiEndpoint, PlaceDetailsResponse> {
    private final String placeId;
    private final String apiKey;

    public GoogleGetPlaceFromIdRequest(String placeId, String apiKey) {
        Intrinsics.checkParameterIsNotNull(placeId, "placeId");
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        this.placeId = placeId;
        this.apiKey = apiKey;
    }

    @Override
    public Call<PlaceDetailsResponse> execute(GoogleApiEndpoint googleApiEndpoint) {
        Intrinsics.checkParameterIsNotNull(googleApiEndpoint, "endpoint");
        // Returns the Retrofit Call without running it, so nothing is sent until the caller
        // executes or enqueues it.
        return googleApiEndpoint.getPlaceFromId(placeId, apiKey);
    }
}
