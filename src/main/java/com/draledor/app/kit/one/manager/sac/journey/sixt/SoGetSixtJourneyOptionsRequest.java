/*
 * Builds the call that fetches the protection options of one SixtShare journey from the endpoint's
 * getProtectionOptions, keyed by the journey's id.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyOption;

import retrofit2.Call;

public final class SoGetSixtJourneyOptionsRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourneyOption> {
    public SoGetSixtJourneyOptionsRequest(SoSixtJourney journey) {
        this.journey = journey;
    }

    private final SoSixtJourney journey;

    @Override
    public Call<SoSixtJourneyOption> execute(SoApiEndpoint endpoint) {
        // Only the journey's id is read, and only when execute runs, so the journey must be
        // non-null by then.
        return endpoint.getProtectionOptions(journey.getId());
    }
}
