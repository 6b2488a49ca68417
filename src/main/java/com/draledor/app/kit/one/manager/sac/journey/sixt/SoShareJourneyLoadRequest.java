/*
 * Loads one share journey by the id given at construction through getShareJourney(journeyId).
 * onResponse prepares the body just as the id-less get request does. Each SixtShare or TIER part
 * that is present gets a new AppProperties on its vehicle, and absent parts are skipped.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoShareJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Request implementation for retrieving either a SixtShare or TIER based journey.
 */
public final class SoShareJourneyLoadRequest extends SoBaseRequest<SoApiEndpoint, SoShareJourney> {

    private final String journeyId;

    /**
     * The id is stored as given and is read only when execute runs.
     */
    public SoShareJourneyLoadRequest(String journeyId) {
        this.journeyId = journeyId;
    }

    @Override
    public void onResponse(Response<SoShareJourney> response) {
        SoShareJourney shareJourney = response.body();
        // A null body, as Retrofit gives for unsuccessful statuses, skips every step.
        if (shareJourney != null) {
            SoSixtJourney journey = shareJourney.getSixt();
            // The two parts are checked independently. A present journey with a null vehicle would
            // throw, so the vehicle is required whenever its journey is there.
            if (journey != null) {
                journey.getVehicle().setAppProperties(journey.getVehicle().new AppProperties());
            }
            SoTierJourney tierJourney = shareJourney.getTier();
            if (tierJourney != null) {
                tierJourney.getVehicle().setAppProperties(tierJourney.getVehicle().new AppProperties());
            }
        }
    }

    @Override
    public Call<SoShareJourney> execute(SoApiEndpoint endpoint) {
        return endpoint.getShareJourney(journeyId);
    }
}
