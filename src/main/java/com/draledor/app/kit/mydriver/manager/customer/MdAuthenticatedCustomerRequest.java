/*
 * Fetches the customer tied to the current authentication; execute takes no parameters and passes
 * nothing.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdAuthenticatedCustomerRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdCustomer> {
    @Override
    public Call<MdCustomer> execute(SoApiEndpoint endpoint) {
        return endpoint.getMdAuthenticatedCustomer();
    }
}
