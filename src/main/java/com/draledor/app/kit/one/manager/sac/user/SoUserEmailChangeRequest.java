/*
 * Changes the user's email address. The request holds the old and new addresses plus a password
 * and, on execute, sends them to changeEmail as a MessageBody. Both addresses must be non-null;
 * the password is not checked and may be null.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserEmailChangeRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
	private final String oldEmail;
	private final String newEmail;
	private final String password;

	public SoUserEmailChangeRequest(String oldEmail, String newEmail, String password) {
		Intrinsics.checkParameterIsNotNull(oldEmail, "oldEmail");
		Intrinsics.checkParameterIsNotNull(newEmail, "newEmail");
		this.oldEmail = oldEmail;
		this.newEmail = newEmail;
		this.password = password;
	}

	public final String getNewEmail() {
		return this.newEmail;
	}

	public final String getOldEmail() {
		return this.oldEmail;
	}

	public final String getPassword() {
		return this.password;
	}

	@Override
	public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
		Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
		// A new MessageBody is built on each call, taking the fields in old, new, password order.
		return endpoint.changeEmail(new MessageBody(this.oldEmail, this.newEmail, this.password));
	}
}
