/*
 * Requests an authentication token. The credentials, language and device name are packed into an
 * MdAuthTokenRequest, and the API client held by BaseApiService executes it, reporting the result
 * or failure through the given callback. MdAuthTokenService declares no members.
 */
package com.draledor.app.kit.mydriver.manager.authentication;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.common.restservice.RequestCallback;

import unnamed.BaseApiService;
import unnamed.MyDriverApiService;

public final class MdAuthTokenManager extends BaseApiService implements MdAuthTokenService {
    public MdAuthTokenManager(MyDriverApiService apiClient) {
        super(apiClient);
    }

    public void requestAuthToken(String email, String password, String language, String deviceName, RequestCallback<MdAuthenticationToken> listener) {
        MdAuthTokenRequest request = new MdAuthTokenRequest(email, password, language, deviceName);
        this.getApiClient().executeRequest(request, listener);
    }


}
