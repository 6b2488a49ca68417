/*
 * Request for adding a corporate rate to a profile. execute passes profileId as a separate
 * argument and this request object itself as the second argument to addCorporateRate, expecting a
 * CorporateRate back.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.CorporateRate;

import retrofit2.Call;

public final class SoAddCorporateRateRequest extends SoBaseRequest<SoApiEndpoint, CorporateRate> {

    private final String profileId;

    private final String id;

    private final String password;

    public SoAddCorporateRateRequest(String profileId, String id, String password) {
        this.profileId = profileId;
        this.id = id;
        this.password = password;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    @Override
    public Call<CorporateRate> execute(SoApiEndpoint endpoint) {
        // profileId appears both as the explicit argument and as a field of the object passed
        // after it.
        return endpoint.addCorporateRate(this.profileId, this);
    }
}
