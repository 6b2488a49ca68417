/*
 * Logs in by passing the stored credentials to login, returning a Call that yields an
 * SoAccessToken. There are no null checks, so null credentials are passed on as they are.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken;
import com.draledor.app.kit.one.manager.sac.model.SoUserCredentials;

import retrofit2.Call;

public class SoUserLoginRequest extends SoBaseRequest<SoApiEndpoint, SoAccessToken> {
	private final SoUserCredentials inputData;

	public SoUserLoginRequest(SoUserCredentials inputData) {
		this.inputData = inputData;
	}

	@Override
	public Call<SoAccessToken> execute(SoApiEndpoint service) {
		return service.login(this.inputData);
	}
}
