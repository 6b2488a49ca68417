/*
 * Request that sends a fueling cancel message to the endpoint's cancelFueling call, with the
 * result typed as a raw ResponseBody rather than a parsed model.
 */
package com.draledor.app.kit.one.manager.sac.fueling;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoCancelFuelingRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final SoFuelingCancelMessage cancelMessage;

    public SoCancelFuelingRequest(SoFuelingCancelMessage cancelMessage) {
        Intrinsics.b(cancelMessage, "cancelMessage");
        this.cancelMessage = cancelMessage;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.b(endpoint, "endpoint");
        // The message stored at construction is sent unchanged on every execute, so repeating the
        // call resends the same cancellation.
        return endpoint.cancelFueling(cancelMessage);
    }
}
