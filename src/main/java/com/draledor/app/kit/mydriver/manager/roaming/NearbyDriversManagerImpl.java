/*
 * Implements the nearby-drivers lookup by wrapping the point and radius in an
 * MdNearbyDriversRequest and handing it, with the callback, to the API client inherited from
 * BaseApiService.
 */
package com.draledor.app.kit.mydriver.manager.roaming;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdNearbyDriversResponse;
import com.draledor.common.restservice.RequestCallback;

import retrofit2.Call;

import unnamed.BaseApiService;
import unnamed.Intrinsics;
import unnamed.MyDriverApiService;

public final class NearbyDriversManagerImpl extends BaseApiService implements NearbyDriversManager {
    public NearbyDriversManagerImpl(MyDriverApiService myDriverApiService) {
        super(myDriverApiService);
        Intrinsics.checkNotNullParameter(myDriverApiService, "apiClient");
    }

    @Override
    public Call<?> fetchNearbyDrivers(LatLng latLng, int radius, RequestCallback<MdNearbyDriversResponse> requestCallback) {
        Intrinsics.checkNotNullParameter(latLng, "center");
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        // Unlike the static-content fetches, this returns the Call from executeRequest, so the
        // caller holds it and decides whether to cancel it; nothing is stored here.
        return getApiClient().executeRequest(new MdNearbyDriversRequest(latLng, radius), requestCallback);
    }
}
