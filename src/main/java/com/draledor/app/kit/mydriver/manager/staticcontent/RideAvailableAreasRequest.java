/*
 * Request for the areas where rides are available, taking no parameters; execute returns the
 * endpoint's getRideAvailableAreas call, and the class keeps no fields.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.RideAvailableAreas;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class RideAvailableAreasRequest extends SxBaseRetrofitRequest<SoApiEndpoint, RideAvailableAreas> {
    @Override
    public Call<RideAvailableAreas> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        return soApiEndpoint.getRideAvailableAreas();
    }
}
