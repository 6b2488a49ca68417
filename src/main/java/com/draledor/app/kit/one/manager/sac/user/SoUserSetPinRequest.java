/*
 * Wraps a required PIN for the endpoint's setPin call. execute builds a fresh request holding the
 * same PIN and passes that copy to the endpoint, not this instance.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserSetPinRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String pin;

    public final String getPin() {
        return this.pin;
    }

    public SoUserSetPinRequest(String pin) {
        // A null PIN is rejected here, so execute never sends one.
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        this.pin = pin;
    }

    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.setPin(new SoUserSetPinRequest(this.pin));
    }
}
