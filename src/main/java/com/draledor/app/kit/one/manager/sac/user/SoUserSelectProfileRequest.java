/*
 * Wraps the profile id given to SoUserManager.selectProfile and turns it into the endpoint's
 * selectedProfile call, whose result comes back as a raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/** Select profile of the user. */
public final class SoUserSelectProfileRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    @NotNull private final String profileId;

    public SoUserSelectProfileRequest(@NotNull String profileId) {
        this.profileId = profileId;
    }

    /**
     * Getter for the stored id; execute reads the field directly instead.
     */
    @NotNull public final String getProfileId() {
        return profileId;
    }

    @Override
    public Call<ResponseBody> execute(@NotNull SoApiEndpoint endpoint) {
        return endpoint.selectedProfile(profileId);
    }
}
