/*
 * Starts a SixtShare journey by id, forwarding an optional start message to the endpoint's
 * startJourney call. On response it applies the same vehicle step as the create request: the
 * returned journey's vehicle gets a new AppProperties instance.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyStartMessage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Request implementation for starting a SixtShare journey.
 */
public final class SoJourneyStartRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourney> {

    private final String journeyId;
    /**
     * May be null: the manager passes null when no configuration is given, and the value is
     * forwarded unchanged.
     */
    private final SoSixtJourneyStartMessage startJourneyMessage;

    public SoJourneyStartRequest(String journeyId, SoSixtJourneyStartMessage startJourneyMessage) {
        this.journeyId = journeyId;
        this.startJourneyMessage = startJourneyMessage;
    }

    @Override
    public void onResponse(Response<SoSixtJourney> response) {
        SoSixtJourney journey = response.body();
        if (journey != null) {
            // The vehicle is assumed non-null whenever the body is; any AppProperties already set
            // is replaced.
            journey.getVehicle().setAppProperties(journey.getVehicle().new AppProperties());
        }
    }

    @Override
    public Call<SoSixtJourney> execute(SoApiEndpoint endpoint) {
        return endpoint.startJourney(journeyId, startJourneyMessage);
    }
}
