/*
 * Lists payment methods for one profile id, which is fixed at construction and passed unchecked on
 * every execute.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdPaymentMethodsRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdPaymentMethodList> {
    private final long profileId;

    public MdPaymentMethodsRequest(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public Call<MdPaymentMethodList> execute(SoApiEndpoint endpoint) {
        return endpoint.getMdPaymentMethods(this.profileId);
    }
}
