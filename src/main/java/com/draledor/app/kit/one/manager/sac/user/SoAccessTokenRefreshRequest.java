/*
 * Token refresh request: the stored access token string is wrapped in an SoAccessToken and sent
 * through refreshAccessToken, and the response is typed as an SoAccessToken as well.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken;

import retrofit2.Call;

public class SoAccessTokenRefreshRequest extends SoBaseRequest<SoApiEndpoint, SoAccessToken> {

    private final String accessToken;

    public SoAccessTokenRefreshRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Call<SoAccessToken> execute(SoApiEndpoint endpoint) {
        return endpoint.refreshAccessToken(new SoAccessToken(accessToken));
    }
}
