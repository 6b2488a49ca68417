package com.draledor.app.kit.one.manager.rentalactivity;

import androidx.annotation.NonNull;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.model.SoRentalActivity;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

/**
 * This request queries the backend for the details of a rental
 */
public final class SoRentalDetailsRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, SoRentalActivity> {


    // region Member Variables

    private final boolean requestCacheOnly;
    private final String securityToken;
    private final String reservationId;

    // endregion Member Variables


    // region Constructor

    /**
     * Instantiates a new objects of this class.
     * @param requestCacheOnly  whether or not only fetch data from cache
     * @param securityToken     the security token; may not be null or invalid.
     * @param reservationId     the reservation ID
     */
    public SoRentalDetailsRequest(boolean requestCacheOnly,
                                  @NonNull String securityToken,
                                  @NonNull String reservationId) {
        // The field is a primitive boolean. The manager's Boolean argument is unboxed before
        // reaching here, so a null never gets this far.
        this.requestCacheOnly = requestCacheOnly;
        this.securityToken = securityToken;
        this.reservationId = reservationId;
    }

    // endregion Constructor


    // region Overrides / Implements SxBaseRetrofitRequestImpl

    @Override
    public Call<SoRentalActivity> execute(@NonNull SoApiEndpoint service) {
        // The cache flag goes first, ahead of the token and reservation ID. This is the only
        // rental details call in this package that passes it.
        return service.getRentalActivityDetails(requestCacheOnly, securityToken, reservationId);
    }

    // endregion Overrides / Implements SxBaseRetrofitRequestImpl
}
