/*
 * Describes one nearby-drivers lookup as a request object. The constructor captures a map point
 * and a radius, and execute, given an endpoint, passes the point's latitude and longitude with the
 * radius to getMdNearbyDrivers and returns the resulting Retrofit Call.
 */
package com.draledor.app.kit.mydriver.manager.roaming;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdNearbyDriversResponse;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdNearbyDriversRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdNearbyDriversResponse> {
    private final LatLng center;
    private final int radius;

    public MdNearbyDriversRequest(LatLng center, int radius) {
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.radius = radius;
    }

    public final LatLng getCenter() {
        return this.center;
    }

    public final int getRadius() {
        return this.radius;
    }

    @Override
    public Call<MdNearbyDriversResponse> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        LatLng latLng = this.center;
        // The LatLng is split into two doubles because the endpoint takes the coordinates
        // separately; the radius is passed unchanged, with no unit or range check here.
        return soApiEndpoint.getMdNearbyDrivers(latLng.latitude, latLng.longitude, this.radius);
    }
}
