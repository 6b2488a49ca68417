/*
 * Deletes a profile by passing the stored profile id to deleteProfile. The id must be non-null
 * when the request is built, and the endpoint must be non-null when execute runs; the result is a
 * raw ResponseBody Call.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserDeleteProfileRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String profileId;

    public SoUserDeleteProfileRequest(String profileId) {
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        this.profileId = profileId;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.deleteProfile(this.profileId);
    }
}
