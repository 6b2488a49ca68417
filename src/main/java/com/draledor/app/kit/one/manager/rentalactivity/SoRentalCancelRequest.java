package com.draledor.app.kit.one.manager.rentalactivity;

import androidx.annotation.NonNull;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * This request sends the cancel rental command to the backend
 */

public final class SoRentalCancelRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {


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
    public SoRentalCancelRequest(@NonNull String securityToken, @NonNull String reservationId) {
        // Unlike the station requests, the constructor performs no null check. A null token or ID
        // is stored and reaches the endpoint unchanged.
        this.securityToken = securityToken;
        this.reservationId = reservationId;
    }

    // endregion Constructor


    // region Overrides / Implements SxBaseRetrofitRequestImpl

    @Override
    public Call<ResponseBody> execute(@NonNull SoApiEndpoint service) {
        // The reply is a raw ResponseBody. As with any OkHttp body, whoever reads it is
        // responsible for closing it.
        return service.cancelRentalActivity(securityToken, reservationId);
    }

    // endregion Overrides / Implements SxBaseRetrofitRequestImpl
}
