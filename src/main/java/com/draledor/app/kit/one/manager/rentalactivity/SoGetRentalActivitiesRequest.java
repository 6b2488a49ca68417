package com.draledor.app.kit.one.manager.rentalactivity;

import androidx.annotation.NonNull;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.model.SoRentalActivity;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * This request fetches a list of rental activities from the backend
 */
public final class SoGetRentalActivitiesRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ArrayList<SoRentalActivity>> {


    // region Member Variables

    private final boolean requestCacheOnly;

    // endregion Member Variables


    // region Constructor

    public SoGetRentalActivitiesRequest(boolean requestCacheOnly) {
        // The flag is fixed at construction. A different cache choice needs a new request object.
        this.requestCacheOnly = requestCacheOnly;
    }

    // endregion Constructor

    // region Overrides / Implements SxBaseRetrofitRequestImpl

    /**
     * Executes the request.
     *
     * @param service the backend service; never null
     * @return the call
     */
    @Override
    public Call<ArrayList<SoRentalActivity>> execute(@NonNull SoApiEndpoint service) {
        // The flag is handed to the endpoint unchanged. This class reads no cache and filters
        // nothing itself.
        return service.getRentalActivities(requestCacheOnly);
    }

    // endregion Overrides / Implements SxBaseRetrofitRequestImpl
}
