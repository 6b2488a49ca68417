/*
 * Ends a Tier journey, given its id, and passes the raw response body through unchanged.
 */
package com.draledor.app.kit.one.manager.sac.journey.tier;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoTierJourneyEndRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String journeyId;

    public final String getJourneyId() {
        return this.journeyId;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint apiEndpoint) {
        // A null endpoint gives a null call instead of throwing.
        return apiEndpoint != null?apiEndpoint.endTierJourney(this.journeyId):null;
    }

    public SoTierJourneyEndRequest(String journeyId) {
        super();
        this.journeyId = journeyId;
    }
}
