/*
 * Requests spot vehicles and free-floating vehicles inside a map bounding box and turns off
 * retries for that call. When a response arrives, each vehicle gets a new AppProperties instance
 * whose vehicle type records where the vehicle came from: the free-floating list or a spot's quote
 * list. The bounds are flattened into four corner strings in the request model.
 */
package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoShareMapElements;
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle;
import com.draledor.app.kit.one.manager.sac.model.SoSpot;
import com.draledor.app.kit.one.manager.sac.model.SoVehicleQuote;
import com.draledor.common.restservice.NoRetryPolicy;
import com.draledor.common.restservice.RetryPolicy;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;

public final class SoShareMapElementRequest extends SoBaseRequest<SoApiEndpoint, SoShareMapElements> {

    private final LatLngBounds bounds;
    /**
     * No null check is made here, so a null profile id reaches the request model unchanged.
     */
    private final String profileId;
    private final boolean includeFuelStations;

    public SoShareMapElementRequest(LatLngBounds bounds,
                                    String profileId,
                                    boolean includeFuelStations){
        super();
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.bounds = bounds;
        this.profileId = profileId;
        this.includeFuelStations = includeFuelStations;
    }

    @Override
    public Call<SoShareMapElements> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // The model gets its corners in the order north latitude, west longitude, south latitude,
        // east longitude. For example, SW (48.1, 11.5) and NE (48.2, 11.6) give "48.2", "11.5",
        // "48.1", "11.6".
        return endpoint.getShareMapElements(new SoShareMapElementRequestModel(String.valueOf(bounds.northeast.latitude),
                String.valueOf(bounds.southwest.longitude),
                String.valueOf(bounds.southwest.latitude),
                String.valueOf(bounds.northeast.longitude),
                profileId,
                includeFuelStations));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // This overrides the base policy with a new NoRetryPolicy on each call.
        return new NoRetryPolicy();
    }

    @Override
    public void onResponse(Response<SoShareMapElements> response) {
        Intrinsics.checkNotNullParameter(response, "response");

        final SoShareMapElements elements = response.body();

        if (elements == null) return;

        // The free-floating and spot lists are iterated without null checks, so the body must
        // supply both. Any AppProperties already on a vehicle is replaced before its type is set.
        for (SoVehicleQuote vehicleQuote : elements.getFreeFloating()){
            vehicleQuote.getVehicle().setAppProperties(vehicleQuote.getVehicle().new AppProperties());
            vehicleQuote.getVehicle().getAppProperties().setVehicleType(SoSixtVehicle.VehicleType.FREE_FLOATING_VEHICLE);
        }

        for (SoSpot spot : elements.getSpots()) {
            // Vehicles nested under spots are marked SPOT_VEHICLE. A vehicle quoted in both lists
            // ends up with whichever type was set last.
            for (SoVehicleQuote vehicleQuote : spot.getVehicleQuotes()){
                vehicleQuote.getVehicle().setAppProperties(vehicleQuote.getVehicle().new AppProperties());
                vehicleQuote.getVehicle().getAppProperties().setVehicleType(SoSixtVehicle.VehicleType.SPOT_VEHICLE);
            }
        }

    }
}
