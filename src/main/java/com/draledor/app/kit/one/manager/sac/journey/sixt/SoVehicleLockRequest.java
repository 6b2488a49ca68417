/*
 * Sends a lock command for a journey's vehicle, addressed by the journey's id. The raw response
 * body is returned unchanged.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoVehicleLockRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final SoSixtJourney journey;

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint apiEndpoint) {
        return apiEndpoint.lockVehicle(this.journey.getId());
    }

    public SoVehicleLockRequest(SoSixtJourney journey) {
        super();
        this.journey = journey;
    }
}
