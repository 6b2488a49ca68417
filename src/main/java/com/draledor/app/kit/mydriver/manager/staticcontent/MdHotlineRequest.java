/*
 * Request for customer hotlines that takes no parameters: execute returns the endpoint's
 * getMdCustomerHotlines call, which yields a list, so one response can hold several hotline
 * entries.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdHotline;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdHotlineRequest extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdHotline>> {
    @Override
    public Call<List<MdHotline>> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        return soApiEndpoint.getMdCustomerHotlines();
    }
}
