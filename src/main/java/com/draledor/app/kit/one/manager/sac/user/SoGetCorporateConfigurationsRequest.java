/*
 * Request for corporate profile configurations, keyed by an id and a password. execute passes the
 * request object itself to getCorporateConfigurations, so the id and password go along as its
 * fields rather than as separate arguments.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileConfigurations;

import retrofit2.Call;

public final class SoGetCorporateConfigurationsRequest extends SoBaseRequest<SoApiEndpoint, SoUserCorporateProfileConfigurations> {

    private final String id;

    private final String password;

    /**
     * Arguments come in the order id, then password; both are plain strings, so a swapped call
     * still compiles.
     */
    public SoGetCorporateConfigurationsRequest(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public Call<SoUserCorporateProfileConfigurations> execute(SoApiEndpoint endpoint) {
        return endpoint.getCorporateConfigurations(this);
    }
}
