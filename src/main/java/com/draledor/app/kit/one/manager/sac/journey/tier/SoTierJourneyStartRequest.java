/*
 * Starts a Tier journey from a vehicle, profile and pricing id. The three ids go into one request
 * body model, and the returned journey's vehicle gets fresh app properties.
 */
package com.draledor.app.kit.one.manager.sac.journey.tier;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;

import retrofit2.Call;
import retrofit2.Response;

public final class SoTierJourneyStartRequest extends SoBaseRequest<SoApiEndpoint, SoTierJourney> {
    private final String vehicleId;
    private final String profileId;
    private final String pricingId;

    public final String getPricingId() {
        return this.pricingId;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    @Override
    public void onResponse(Response<SoTierJourney> response) {
        SoTierJourney tierJourney = response.body();
        if(tierJourney != null) {
            // The vehicle gets new app properties so that the caller receives a journey with its
            // app-side state reset.
            tierJourney.getVehicle().setAppProperties(tierJourney.getVehicle().new AppProperties());
        }

    }

    @Override
    public Call<SoTierJourney> execute(SoApiEndpoint apiEndpoint) {
        // All three ids are sent in one body model; a null endpoint gives a null call.
        return apiEndpoint != null?apiEndpoint.startTierJourney(new SoTierJourneyStartRequestModel(this.vehicleId, this.profileId, this.pricingId)):null;
    }

    public SoTierJourneyStartRequest(String vehicleId, String profileId, String pricingId) {
        super();
        this.vehicleId = vehicleId;
        this.profileId = profileId;
        this.pricingId = pricingId;
    }
}
