/*
 * Wraps a place-details lookup by coordinates together with its session token. It uses the same
 * getMdPlaceDetails endpoint as the place-id lookup, with a location key in place of placeId.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import kotlin.Pair;

import retrofit2.Call;

import unnamed.MapFactory;

public final class MdPlaceDetailsByLocationRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdLocation> {
    private final double latitude;
    private final double longitude;
    private final String sessionToken;

    public MdPlaceDetailsByLocationRequest(double latitude, double longitude, String sessionToken) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.sessionToken = sessionToken;
    }

    @Override
    public Call<MdLocation> execute(SoApiEndpoint endpoint) {
        // Coordinates are joined as latitude, comma, longitude, so 48.1 and 11.58 become
        // "48.1,11.58"; a null endpoint yields null instead of a call.
        return endpoint != null
                ? endpoint.getMdPlaceDetails(
                MapFactory.mapOf(
                        new Pair<>("location", latitude + "," + longitude),
                        new Pair<>("sessionToken", sessionToken)
                ))
                : null;
    }
}
