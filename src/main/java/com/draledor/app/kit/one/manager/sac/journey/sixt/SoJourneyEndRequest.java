/*
 * Ends an active SixtShare journey through the endpoint's cancelJourney call. The journey id
 * travels as its own argument, while the end scenario and vehicle status token are packed into a
 * SoSixtJourneyEndMessage. The reply is kept as a raw ResponseBody, with no parsing and no
 * onResponse step.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndMessage;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Request implementation for ending an active SixtShare journey.
 */
public final class SoJourneyEndRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {

    private final SoSixtJourney journey;
    private final SixtJourneyEndScenario scenario;
    private final String vehicleStatusToken;

    public SoJourneyEndRequest(SoSixtJourney journey, SixtJourneyEndScenario scenario, String vehicleStatusToken) {
        this.journey = journey;
        this.scenario = scenario;
        this.vehicleStatusToken = vehicleStatusToken;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        // Only the journey's id is read here, so the journey must be non-null when execute runs.
        return endpoint.cancelJourney(journey.getId(), new SoSixtJourneyEndMessage(scenario, vehicleStatusToken));
    }


}
