/*
 * Package-private, parameterless request whose execute returns the endpoint's getDlcsConfig call,
 * yielding an SoDlcsConfig; it holds no state.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoDlcsConfig;

import retrofit2.Call;

class SoDlcsConfigRequest extends SoBaseRequest<SoApiEndpoint, SoDlcsConfig> {
    @Override
    public Call<SoDlcsConfig> execute(SoApiEndpoint endpoint) {
        return endpoint.getDlcsConfig();
    }
}
