/*
 * Sends the result of a 3-D Secure payment step for a shared journey, and gives the returned
 * journey fresh app properties on its vehicle.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.sac.journey.SoJourneyThreeDSRequestModel;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;

import retrofit2.Call;
import retrofit2.Response;

public final class SoSixtShareJourneyHandleThreeDSRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourney> {
    private final String journeyId;
    private final SoPaymentThreeDSRequest paymentThreeDSRequest;

    @Override
    public void onResponse(Response<SoSixtJourney> response) {
        SoSixtJourney sixtJourney = response.body();
        if(sixtJourney != null) {
            // The vehicle gets new app properties so that app-side values are not taken from the
            // response.
            sixtJourney.getVehicle().setAppProperties(sixtJourney.getVehicle().new AppProperties());
        }

    }

    @Override
    public Call<SoSixtJourney> execute(SoApiEndpoint apiEndpoint) {
        // The payment request is wrapped in the shared 3-D Secure body model and sent with the
        // stored journey id.
        return apiEndpoint.handleSixtShareJourneyThreeDS(this.journeyId, new SoJourneyThreeDSRequestModel(this.paymentThreeDSRequest));
    }

    public SoSixtShareJourneyHandleThreeDSRequest(String journeyId, SoPaymentThreeDSRequest paymentThreeDSRequest) {
        super();
        this.journeyId = journeyId;
        this.paymentThreeDSRequest = paymentThreeDSRequest;
    }

}
