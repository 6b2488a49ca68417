/*
 * Holds a phone number split into country code and national number, both required to be non-null.
 * execute sends the request itself as the body of the endpoint's updatePhoneNumber call.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserUpdatePhoneNumberRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String countryCode;

    private final String nationalNumber;

    public SoUserUpdatePhoneNumberRequest(String countryCode, String nationalNumber) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        Intrinsics.checkParameterIsNotNull(nationalNumber, "nationalNumber");
        this.countryCode = countryCode;
        this.nationalNumber = nationalNumber;
    }

    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // The request object itself is passed, so the endpoint receives the two stored parts
        // exactly as they were given to the constructor.
        return endpoint.updatePhoneNumber(this);
    }
}
