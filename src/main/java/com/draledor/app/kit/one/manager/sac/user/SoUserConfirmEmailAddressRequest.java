/*
 * Confirms an email address by sending the stored user id and confirmation hash as a
 * SoConfirmEmailMessage. Neither the constructor nor execute checks for null, so null values reach
 * the message unchanged.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoConfirmEmailMessage;

import okhttp3.ResponseBody;

import retrofit2.Call;

class SoUserConfirmEmailAddressRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
	private final String userId;
	private final String confirmationHash;

	/**
	 * Package-private, so only code in this package can create it.
	 */
	SoUserConfirmEmailAddressRequest(String userId, String confirmationHash) {
		this.userId = userId;
		this.confirmationHash = confirmationHash;
	}

	@Override
	public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
		return endpoint.confirmEmailAddress(new SoConfirmEmailMessage(this.userId, this.confirmationHash));
	}
}
