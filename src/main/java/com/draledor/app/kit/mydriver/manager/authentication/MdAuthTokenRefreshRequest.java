/*
 * Wraps a token refresh as a request object. The token given at construction is kept unchanged and
 * passed to the endpoint's refreshMdAuthToken on every execute, and each call returns a Call for a
 * new MdAuthenticationToken.
 */
package com.draledor.app.kit.mydriver.manager.authentication;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdAuthTokenRefreshRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdAuthenticationToken> {
    private final String authToken;

    public MdAuthTokenRefreshRequest(String authToken) {
        super();
        this.authToken = authToken;
    }

    @Override
    public Call<MdAuthenticationToken> execute(SoApiEndpoint endpoint) {
        return endpoint.refreshMdAuthToken(this.authToken);
    }
}
