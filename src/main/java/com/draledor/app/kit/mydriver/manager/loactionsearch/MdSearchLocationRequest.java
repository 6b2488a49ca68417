/*
 * Builds the text-search request. The search string and session token are always sent to
 * getMdLocations. A location with a fixed radius is added only when a point is given.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import retrofit2.Call;

import unnamed.MapFactory;

/**
 * Request to fetch the list of location result for search string.
 */
public final class MdSearchLocationRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdLocationSearchPrediction>> {
    private final String query;
    private final String sessionToken;
    private final LatLng latLng;
    private final int radius;

    public MdSearchLocationRequest(String query, String sessionToken, LatLng latLng) {
        super();
        this.query = query;
        this.sessionToken = sessionToken;
        this.latLng = latLng;
        // Fixed for every instance and sent only when a point is present.
        radius = 1000;
    }

    @Override
    public Call<List<MdLocationSearchPrediction>> execute(SoApiEndpoint endpoint) {
        // The map must be mutable because location and radius may be put into it afterwards.
        Map<String, String> options = MapFactory.mutableMapOf(
                new Pair<>("searchString", query),
                new Pair<>("sessionToken", sessionToken)
        );

        LatLng latLng = this.latLng;
        if (latLng != null) {
            // For a point at 40.0 and -3.7, the map gains location "40.0,-3.7" and radius "1000".
            options.put("location", latLng.latitude + "," + latLng.longitude);
            options.put("radius", String.valueOf(radius));
        }

        // A null endpoint yields null instead of a call.
        return endpoint != null ? endpoint.getMdLocations(options) : null;
    }
}
