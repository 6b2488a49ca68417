/*
 * Deletes one billing address by its long id. The result is the raw ResponseBody, with no parsed
 * model type.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdDeleteBillingAddressRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {
    private final long addressId;

    public MdDeleteBillingAddressRequest(long addressId) {
        this.addressId = addressId;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.deleteMdBillingAddress(this.addressId);
    }
}
