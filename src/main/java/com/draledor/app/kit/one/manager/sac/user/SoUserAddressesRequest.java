/*
 * Requests the user's addresses. execute sends no payload, rejects a null endpoint and returns the
 * Call from getUserAddresses.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserAddressesRequest extends SoBaseRequest<SoApiEndpoint, SoUserAddressesResponse> {
	@Override
	public Call<SoUserAddressesResponse> execute(SoApiEndpoint endpoint) {
		Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
		return endpoint.getUserAddresses();
	}
}
