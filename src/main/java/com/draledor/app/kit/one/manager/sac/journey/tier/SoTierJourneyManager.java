/*
 * Builds the Tier journey requests for start, end and the 3-D Secure step, and passes each one to
 * the shared API client with the caller's callback. Each method returns the call, which the caller
 * can keep.
 */
package com.draledor.app.kit.one.manager.sac.journey.tier;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;
import com.draledor.common.restservice.RequestCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoTierJourneyManager extends SoManager {

    public final Call<?> endTierJourney(String journeyId, RequestCallback<ResponseBody> responseListener) {
        SoTierJourneyEndRequest request = new SoTierJourneyEndRequest(journeyId);
        // The raw Call type drops the generic check; the request and callback still share
        // ResponseBody as their type.
        Call call = this.getApiClient().executeRequest(request, responseListener);
        return call;
    }

    public final Call<?> startTierJourney(String vehicleId, String profileId, String pricingId, RequestCallback<SoTierJourney> responseListener) {
        SoTierJourneyStartRequest request = new SoTierJourneyStartRequest(vehicleId, profileId, pricingId);
        // The start request fills in vehicle app properties before the callback sees the journey.
        Call call = this.getApiClient().executeRequest(request, responseListener);
        return call;
    }

    public final Call<?> handleTierJourneyThreeDS(SoPaymentThreeDSRequest threeDSRequest, RequestCallback<SoTierJourney> responseListener) {
        SoTierJourneyHandleThreeDS handleRequest = new SoTierJourneyHandleThreeDS(threeDSRequest);
        // The 3-D Secure request takes its path id from the payment's transaction id.
        Call call = this.getApiClient().executeRequest(handleRequest, responseListener);
        return call;
    }

    public SoTierJourneyManager(SoApiClient apiClient) {
        super(apiClient);
    }
}
