/*
 * Holds the text typed for a place search, an optional map position and an API key, and builds the
 * autocomplete call on the Google API endpoint. Only execute chooses between two endpoint methods,
 * depending on whether a position was given.
 */
package com.draledor.common.restservice.googleapi.places;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.common.restservice.SxBaseRetrofitRequest;
import com.draledor.common.restservice.googleapi.GoogleApiEndpoint;
import com.draledor.common.restservice.googleapi.places.model.PlaceAutocompleteResponse;

import retrofit2.Call;

import unnamed.Intrinsics;
import unnamed.LatLngUtils;

public final class GoogleGetPredictionsRequest extends SxBaseRetrofitRequest<GoogleApiEndpoint, PlaceAutocompleteResponse> {
    private final String input;
    private final LatLng location;
    private final String apiKey;

    public GoogleGetPredictionsRequest(String input, LatLng location, String apiKey) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        this.input = input;
        // Location has no null check, unlike input and apiKey, because null is allowed and selects
        // the shorter endpoint call in execute.
        this.location = location;
        this.apiKey = apiKey;

    }

    @Override
    public Call<PlaceAutocompleteResponse> execute(GoogleApiEndpoint googleApiEndpoint) {
        Intrinsics.checkParameterIsNotNull(googleApiEndpoint, "endpoint");
        if (location == null) {
            return googleApiEndpoint.getPredictions(input, apiKey);
        } else {
            // With a position, latitude and longitude are joined into one string by LatLngUtils
            // and sent together with a fixed 1 as the third argument.
            return googleApiEndpoint.getPredictions(input, LatLngUtils.getStringValue(location.latitude, location.longitude),
                    1,
                    apiKey);
        }

    }
}
