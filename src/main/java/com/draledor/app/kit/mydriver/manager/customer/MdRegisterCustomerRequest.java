/*
 * Registers a customer and yields an authentication token. Unlike the billing and favourite
 * requests, the form is passed to registerMdCustomer as it is, without conversion into a DTO.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.mydriver.model.MdRegistrationForm;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdRegisterCustomerRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdAuthenticationToken> {
    private final MdRegistrationForm registrationForm;

    public MdRegisterCustomerRequest(MdRegistrationForm registrationForm) {
        super();
        this.registrationForm = registrationForm;
    }

    @Override
    public Call<MdAuthenticationToken> execute(SoApiEndpoint endpoint) {
        return endpoint.registerMdCustomer(this.registrationForm);
    }
}
