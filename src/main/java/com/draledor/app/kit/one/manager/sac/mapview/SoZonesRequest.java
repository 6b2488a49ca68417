/*
 * Requests zones inside a map bounding box, and it does no response post-processing of its own.
 * Unlike the other bounded requests, it passes the corner coordinates straight to the endpoint as
 * doubles instead of wrapping them in a string model.
 */
package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoZones;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoZonesRequest extends SoBaseRequest<SoApiEndpoint, SoZones> {

    private final LatLngBounds bounds;

    public SoZonesRequest(LatLngBounds bounds){
        super();
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.bounds = bounds;
    }

    @Override
    public Call<SoZones> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");

        LatLng northeast = this.bounds.northeast;
        double neLatitude = northeast.latitude;
        LatLng southwest = this.bounds.southwest;

        // The arguments go in the order north latitude, west longitude, south latitude, east
        // longitude. For example, SW (48.1, 11.5) and NE (48.2, 11.6) give 48.2, 11.5, 48.1, 11.6.
        return endpoint.getZones(neLatitude, southwest.longitude, southwest.latitude, northeast.longitude);
    }


}
