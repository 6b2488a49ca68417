package com.draledor.app.kit.one.manager.rentalactivity;

import androidx.annotation.NonNull;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * This request queries the backend for the available vehicles for a rental
 */

public final class SoRentalVehicleListRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, ArrayList<SoRentalVehicle>> {


    // region Member Variables

    private final String securityToken;
    private final String reservationId;

    // endregion Member Variables


    // region Constructor

    /**
     * Instantiates a new objects of this class.
     *
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     */
    public SoRentalVehicleListRequest(@NonNull String securityToken,
                                      @NonNull String reservationId) {
        // No null check is made here. The @NonNull annotations only inform tooling, so a null
        // token or ID is stored as given.
        this.securityToken = securityToken;
        this.reservationId = reservationId;
    }

    // endregion Constructor


    // region Overrides / Implements SxBaseRetrofitRequestImpl

    @Override
    public Call<ArrayList<SoRentalVehicle>> execute(@NonNull SoApiEndpoint service) {
        // The token and reservation ID are sent unchanged on each execute. The vehicle list is
        // parsed into SoRentalVehicle entries rather than returned as a raw body.
        return service.getRentalVehicleList(securityToken, reservationId);
    }

    // endregion Overrides / Implements SxBaseRetrofitRequestImpl
}
