/*
 * Wraps a place-details lookup by place id together with its session token, and turns both into
 * the option map for the endpoint's getMdPlaceDetails call.
 */
package com.draledor.app.kit.mydriver.manager.loactionsearch;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import kotlin.Pair;

import retrofit2.Call;

import unnamed.MapFactory;

public final class MdPlaceDetailsByIdRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdLocation> {
    private final String placeId;
    private final String sessionToken;

    public MdPlaceDetailsByIdRequest(String placeId, String sessionToken) {
        super();
        this.placeId = placeId;
        this.sessionToken = sessionToken;
    }

    @Override
    public Call<MdLocation> execute(SoApiEndpoint endpoint) {
        // With no endpoint this yields null rather than a call; otherwise both values go under the
        // keys placeId and sessionToken.
        return endpoint != null
                ? endpoint.getMdPlaceDetails(MapFactory.mapOf(new Pair<>("placeId", placeId),
                new Pair<>("sessionToken", sessionToken)))
                : null;
    }
}
