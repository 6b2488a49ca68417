/*
 * Request for rating reasons that takes no parameters; execute returns the endpoint's
 * getMdRatingReasons call, and the class keeps no fields of its own.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdRatingReasons;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdRatingReasonsRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdRatingReasons> {
    @Override
    public Call<MdRatingReasons> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        return soApiEndpoint.getMdRatingReasons();
    }
}
