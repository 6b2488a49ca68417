/*
 * Holds the id of the profile to remove and turns it into the endpoint's removeProfile call;
 * SoUserManager.removeProfile creates one and passes it to the API client.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/** Remove profile from user */
public final class SoUserRemoveProfileRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
  @NotNull private final String profileId;

  public SoUserRemoveProfileRequest(@NotNull String profileId) {
    this.profileId = profileId;
  }

  /**
   * Returns the Call without running it; its result is the raw ResponseBody.
   */
  @Override public Call<ResponseBody> execute(@NotNull SoApiEndpoint endpoint) {
    return endpoint.removeProfile(profileId);
  }
}
