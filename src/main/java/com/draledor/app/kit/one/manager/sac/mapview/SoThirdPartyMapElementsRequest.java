/*
 * Requests third-party vehicles inside a map bounding box. The corners are sent as strings in the
 * order north latitude, west longitude, south latitude, east longitude. When the response arrives,
 * each tier vehicle gets a fresh AppProperties instance, and no vehicle type is set. A null body,
 * a null vehicles object or a null tier list ends processing silently.
 */
package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.SoThirdPartyMapElements;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierVehicle;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;

public final class SoThirdPartyMapElementsRequest extends SoBaseRequest<SoApiEndpoint, SoThirdPartyMapElements> {

    private final LatLngBounds bounds;

    public SoThirdPartyMapElementsRequest(LatLngBounds bounds){
        super();
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.bounds = bounds;
    }

    @Override
    public Call<SoThirdPartyMapElements> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // For example, SW (48.1, 11.5) and NE (48.2, 11.6) are sent as "48.2", "11.5", "48.1",
        // "11.6".
        return endpoint.getThirdPartyMapElements(new SoThirdPartyMapElementRequestModel(String.valueOf(bounds.northeast.latitude),
                String.valueOf(bounds.southwest.longitude),
                String.valueOf(bounds.southwest.latitude),
                String.valueOf(bounds.northeast.longitude)));
    }

    @Override
    public void onResponse(Response<SoThirdPartyMapElements> response) {
        Intrinsics.checkNotNullParameter(response, "response");

        final SoThirdPartyMapElements elements = response.body();

        if (elements == null) return;
        SoThirdPartyMapElements.ThirdPartyVehicles vehicles = elements.getVehicles();
        if (vehicles == null) return;
        Iterable<SoTierVehicle> tier = vehicles.getTier();
        if (tier == null) return;

        for (SoTierVehicle vehicle : tier){
            // The inner-class instance is created through the vehicle it is attached to. Any
            // earlier AppProperties is replaced.
            vehicle.setAppProperties(vehicle.new AppProperties());
        }

    }
}
