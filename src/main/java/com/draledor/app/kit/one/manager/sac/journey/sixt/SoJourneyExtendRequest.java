/*
 * Extends an active SixtShare journey through the endpoint's extendJourney call. That call
 * receives the journey id and a SoSixtJourneyActionMessage built from the whole journey, and the
 * reply is a raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyActionMessage;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Request implementation for extending the time of an active SixtShare journey.
 */
public final class SoJourneyExtendRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {

    private final SoSixtJourney journey;

    public SoJourneyExtendRequest(SoSixtJourney journey) {
        this.journey = journey;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        // The journey is read twice, for its id and for the message, so it must be non-null when
        // execute runs.
        return endpoint.extendJourney(journey.getId(), new SoSixtJourneyActionMessage(journey));
    }
}
