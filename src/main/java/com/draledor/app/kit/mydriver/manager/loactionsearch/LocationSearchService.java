/*
 * Declares the location-search operations, each taking a callback and returning the Retrofit call
 * so the caller can keep or cancel it. The two place-details lookups deliver a single MdLocation.
 * The three searches deliver lists of MdLocationSearchPrediction.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import retrofit2.Call;

public interface LocationSearchService {

    /**
     * Resolves a latitude and longitude pair to place details.
     */
    Call<?> fetchPlaceDetailsByLocation(
            double latitude,
            double longitude,
            RequestCallback<MdLocation> listener
    );

    /**
     * Points of interest near the given location.
     */
    Call<?> searchPois(
            LatLng location,
            RequestCallback<List<MdLocationSearchPrediction>> listener
    );

    /**
     * Search predictions for the given query.
     */
    Call<?> searchLocations(
            String query,
            LatLng location,
            RequestCallback<List<MdLocationSearchPrediction>> listener
    );

    /**
     * Search recently used locations.
     */
    Call<?> searchHistory(
            LatLng location,
            RequestCallback<List<MdLocationSearchPrediction>> listener
    );

    /**
     * Resolves a place id to its full place details.
     */
    Call<?> fetchPlaceDetailsById(
            String placeId,
            RequestCallback<MdLocation> listener
    );
}
