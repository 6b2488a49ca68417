/*
 * Carries login details to the token endpoint. MdAuthTokenManager builds one for each token
 * request, and the email, password, language and device name are stored at construction.
 */
package com.draledor.app.kit.mydriver.manager.authentication;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.mydriver.model.dto.MdAuthenticationTokenDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdAuthTokenRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdAuthenticationToken> {
    private final String email;
    private final String password;
    private final String language;
    private final String deviceName;

    public MdAuthTokenRequest(String email, String password, String language, String deviceName) {
        super();
        this.email = email;
        this.password = password;
        this.language = language;
        this.deviceName = deviceName;
    }

    @Override
    public Call<MdAuthenticationToken> execute(SoApiEndpoint endpoint) {
        // A new DTO is built on every execute, so each returned Call carries the four values
        // captured at construction, in this order.
        return endpoint.getMdAuthToken(new MdAuthenticationTokenDTO(this.email, this.password, language, deviceName));
    }
}
