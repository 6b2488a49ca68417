/*
 * Carries one registration message from SoUserManager.registerUser to the endpoint's register
 * call; the class is package-private, so only code in this package can build it.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserRegisterMessage;
import com.draledor.app.kit.one.manager.sac.model.SoUserRegistrationResponse;

import retrofit2.Call;

/** Request to be used to register a user. */
class SoUserRegistrationRequest extends SoBaseRequest<SoApiEndpoint, SoUserRegistrationResponse> {
    /**
     * Set once in the constructor and never checked for null here.
     */
    private final SoUserRegisterMessage inputData;

    public SoUserRegistrationRequest(SoUserRegisterMessage inputData) {
        this.inputData = inputData;
    }

    @Override
    public Call<SoUserRegistrationResponse> execute(SoApiEndpoint endpoint) {
        return endpoint.register(inputData);
    }
}
