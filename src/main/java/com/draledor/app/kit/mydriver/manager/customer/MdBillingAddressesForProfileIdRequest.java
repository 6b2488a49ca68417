/*
 * Lists billing addresses for one profile. The profile id is fixed at construction and passed on
 * every execute, unlike MdBillingAddressesRequest, which takes no id.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdBillingAddressList;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

/**
 * The id is a primitive long, so it is never null; zero or negative values are passed on
 * unchecked.
 */
public final class MdBillingAddressesForProfileIdRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdBillingAddressList> {
    private final long profileId;

    public MdBillingAddressesForProfileIdRequest(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public Call<MdBillingAddressList> execute(SoApiEndpoint endpoint) {
        return endpoint.getMdBillingAddressesForProfile(this.profileId);
    }
}
