/*
 * Builds the recent-locations request for the endpoint's getMdHistory call, optionally narrowed to
 * an area around a given point.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Request to fetch the locations where user had been recently.
 */
public final class MdSearchHistoryRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdLocationSearchPrediction>> {
    private final LatLng latLng;

    public MdSearchHistoryRequest(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public Call<List<MdLocationSearchPrediction>> execute(SoApiEndpoint endpoint) {
        // The map is insertion-ordered and mutable so the optional entries can be added below;
        // with no point it stays empty, and history is requested with no options at all.
        Map<String, String> options = new LinkedHashMap<>();

        LatLng latLng = this.latLng;
        if (latLng != null) {
            // The radius is fixed at 100000 and is only ever sent alongside a location.
            options.put("radius", String.valueOf(100000));
            options.put("location", latLng.latitude + "," + latLng.longitude);
        }

        return endpoint.getMdHistory(options);
    }
}
