/*
 * Wraps a single profile id so the endpoint's profile properties call can be built from it;
 * SoUserManager.getProfileProperties creates one from the caller's id.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileProperties;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/** Get profile properties */
public final class SoUserProfilePropertiesRequest extends SoBaseRequest<SoApiEndpoint, SoUserProfileProperties> {
    @NotNull
    private final String profileId;

    public SoUserProfilePropertiesRequest(@NotNull String profileId) {
        this.profileId = profileId;
    }

    @Override
    public Call<SoUserProfileProperties> execute(@NotNull SoApiEndpoint endpoint) {
        // The stored id goes unchanged to the endpoint's business properties call, and the
        // returned Call is not run here.
        return endpoint.getProfileBusinessProperties(profileId);
    }
}
