/*
 * Request that sends a pump-blocking message to the endpoint's blockFuelPump call, with the result
 * typed as a SoFuelingBlockPumpResponse for the caller's callback.
 */
package com.draledor.app.kit.one.manager.sac.fueling;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoFuelingBlockPumpRequest extends SoBaseRequest<SoApiEndpoint, SoFuelingBlockPumpResponse> {
    private final SoFuelingBlockPumpMessage createMessage;

    public SoFuelingBlockPumpRequest(SoFuelingBlockPumpMessage createMessage) {
        Intrinsics.b(createMessage, "createMessage");
        this.createMessage = createMessage;
    }

    @Override
    public Call<SoFuelingBlockPumpResponse> execute(SoApiEndpoint endpoint) {
        Intrinsics.b(endpoint, "endpoint");
        // The field is named createMessage, but it holds the block-pump message passed to the
        // constructor and is sent unchanged.
        return endpoint.blockFuelPump(createMessage);
    }
}
