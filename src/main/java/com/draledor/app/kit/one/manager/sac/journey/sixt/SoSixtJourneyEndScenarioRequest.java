/*
 * Asks which end scenario applies to a journey. execute passes the journey id and the vehicle
 * status token to getEndJourneyScenario, and the reply is typed as SoSixtJourneyEndScenario.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndScenario;

import retrofit2.Call;

public final class SoSixtJourneyEndScenarioRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourneyEndScenario> {

    private final SoSixtJourney journey;
    private final String vehicleStatusToken;

    public SoSixtJourneyEndScenarioRequest(SoSixtJourney journey, String vehicleStatusToken) {
        this.journey = journey;
        this.vehicleStatusToken = vehicleStatusToken;
    }

    @Override
    public Call<SoSixtJourneyEndScenario> execute(SoApiEndpoint endpoint) {
        // Unlike the end request, the token goes in as a separate argument rather than inside a
        // message object.
        return endpoint.getEndJourneyScenario(journey.getId(), vehicleStatusToken);
    }
}
