/*
 * Asks the endpoint to register the user for carsharing. No payload is sent; after a null check on
 * the endpoint, the raw ResponseBody Call is returned.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserCarsharingRegistrationRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
	@Override
	public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
		Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
		return endpoint.registerUserForCarsharing();
	}
}
