/*
 * Logs out by passing the stored access token to logout, returning the raw ResponseBody. The token
 * is checked non-null at construction and the endpoint at execute, and getAccessToken returns the
 * token exactly as it was given.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserLogoutRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final SoAccessToken accessToken;

    public final SoAccessToken getAccessToken() {
        return this.accessToken;
    }

    public SoUserLogoutRequest(SoAccessToken accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.logout(this.accessToken);
    }
}
