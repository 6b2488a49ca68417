/*
 * Sends a 3-D Secure payment result for a Tier journey. The transaction id comes from the payment
 * action result, and the returned journey's vehicle gets fresh app properties.
 */
package com.draledor.app.kit.one.manager.sac.journey.tier;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.sac.journey.SoJourneyThreeDSRequestModel;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;

import retrofit2.Call;
import retrofit2.Response;

public final class SoTierJourneyHandleThreeDS extends SoBaseRequest<SoApiEndpoint, SoTierJourney> {
    private final SoPaymentThreeDSRequest paymentThreeDSRequest;

    @Override
    public void onResponse(Response<SoTierJourney> response) {
        SoTierJourney tierJourney = response.body();
        if(tierJourney != null) {
            // New app properties replace whatever the response body carried for the vehicle.
            tierJourney.getVehicle().setAppProperties(tierJourney.getVehicle().new AppProperties());
        }

    }

    @Override
    public Call<SoTierJourney> execute(SoApiEndpoint apiEndpoint) {
        // The path id is the payment's transaction id, not a journey id, so the payment request
        // must hold an action result; a null endpoint gives a null call.
        return apiEndpoint != null?apiEndpoint.handleTierJourneyThreeDS(this.paymentThreeDSRequest.getPaymentActionResult().getTransactionId(), new SoJourneyThreeDSRequestModel(this.paymentThreeDSRequest)):null;
    }

    public SoTierJourneyHandleThreeDS(SoPaymentThreeDSRequest paymentThreeDSRequest) {
        super();
        this.paymentThreeDSRequest = paymentThreeDSRequest;
    }
}
