/*
 * Builds the point-of-interest request. It reuses the getMdLocations endpoint of text search but
 * sends no search string and no session token, only an optional location.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import kotlin.Pair;

import retrofit2.Call;

import unnamed.MapFactory;

/**
 * Request to fetch the list of points of interest.
 */
public final class MdSearchPoisRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdLocationSearchPrediction>> {
    private final LatLng latLng;

    public MdSearchPoisRequest(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public Call<List<MdLocationSearchPrediction>> execute(SoApiEndpoint endpoint) {
        LatLng latLng = this.latLng;
        // With a point, the map holds only the location key, formatted as latitude, comma,
        // longitude; without one an empty map is sent, and in both branches a null endpoint yields
        // null.
        if (latLng != null) {
            return endpoint != null
                    ? endpoint.getMdLocations(
                    MapFactory.mapOf(
                            new Pair<>("location", latLng.latitude + "," + latLng.longitude)
                    ))
                    : null;
        }
        return endpoint != null ? endpoint.getMdLocations(MapFactory.emptyMap()) : null;
    }
}
