/*
 * Requests the third-party zone providers inside a map bounding box. Null bounds are rejected at
 * construction. The corners are sent as strings in a request model, in the order north latitude,
 * west longitude, south latitude, east longitude. This class does not override onResponse, so the
 * body reaches the caller without any rework from this class.
 */
package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoThirdPartyZoneProviders;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoThirdPartyZonesRequest extends SoBaseRequest<SoApiEndpoint, SoThirdPartyZoneProviders> {

    private final LatLngBounds bounds;


    public SoThirdPartyZonesRequest(LatLngBounds bounds){
        super();
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.bounds = bounds;
    }

    @Override
    public Call<SoThirdPartyZoneProviders> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // For example, SW (48.1, 11.5) and NE (48.2, 11.6) are sent as "48.2", "11.5", "48.1",
        // "11.6".
        return endpoint.getThirdPartyZones(new SoThirdPartyZonesRequestModel(String.valueOf(bounds.northeast.latitude),
                String.valueOf(bounds.southwest.longitude),
                String.valueOf(bounds.southwest.latitude),
                String.valueOf(bounds.northeast.longitude)));
    }
}
