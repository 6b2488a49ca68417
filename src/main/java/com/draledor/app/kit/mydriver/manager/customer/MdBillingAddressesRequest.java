/*
 * Lists billing addresses with no profile id, unlike MdBillingAddressesForProfileIdRequest.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdBillingAddressList;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdBillingAddressesRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdBillingAddressList> {
    @Override
    public Call<MdBillingAddressList> execute(SoApiEndpoint endpoint) {
        return endpoint.getMdBillingAddresses();
    }
}
