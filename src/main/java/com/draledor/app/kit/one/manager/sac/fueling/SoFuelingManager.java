/*
 * Entry point for the fueling calls. Each method wraps its arguments in the matching request
 * object, runs it through the shared API client with the caller's callback, and returns the
 * resulting Retrofit Call. Only the status method adds behaviour of its own, since its request
 * carries a retry policy and a check of the response state.
 */
package com.draledor.app.kit.one.manager.sac.fueling;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoFuelingManager extends SoManager {

    public SoFuelingManager(SoApiClient apiClient) {
        super(apiClient);
        Intrinsics.b(apiClient, "apiClient");
    }


    /**
     * The returned Call lets the caller keep a handle on the request, for example to cancel it.
     * The response arrives through responseListener.
     */
    public final Call<?> blockFuelPump(SoFuelingBlockPumpMessage blockPumpMessage, RequestCallback<SoFuelingBlockPumpResponse> responseListener) {
        Intrinsics.b(blockPumpMessage, "blockPumpMessage");
        Intrinsics.b(responseListener, "responseListener");

        SoFuelingBlockPumpRequest request = new SoFuelingBlockPumpRequest(blockPumpMessage);
        Call<?> call = getApiClient().executeRequest(request, responseListener);
        Intrinsics.a(call, "apiClient.executeRequest\u2026equest, responseListener)");
        return call;

    }

    /**
     * The response arrives as a ResponseBody, so the callback receives the body without a model
     * mapped onto it.
     */
    public final Call<?> cancelFueling(SoFuelingCancelMessage cancelMessage, RequestCallback<ResponseBody> responseListener) {
        Intrinsics.b(cancelMessage, "cancelMessage");
        Intrinsics.b(responseListener, "responseListener");

        SoCancelFuelingRequest request = new SoCancelFuelingRequest(cancelMessage);
        Call<?> call = getApiClient().executeRequest(request, responseListener);
        Intrinsics.a(call, "apiClient.executeRequest\u2026equest, responseListener)");
        return call;
    }

    /**
     * Starts polling the session's status. The request's own five-minute clock begins when it is
     * built here, so repeated calls to this method each get a fresh window. The callback receives
     * a session only once its state is in expectedStates, or an error once retries stop.
     */
    public final Call<?> getFuelingPollingStatus(String fuelingSessionId, List<? extends SoSixtJourney.FuelingSessionState> expectedStates, RequestCallback<SoSixtJourney.FuelingSession> responseListener) {
        Intrinsics.b(fuelingSessionId, "fuelingSessionId");
        Intrinsics.b(expectedStates, "expectedStates");
        Intrinsics.b(responseListener, "responseListener");

        SoFuelingPullingStatusRequest request = new SoFuelingPullingStatusRequest(fuelingSessionId, expectedStates);
        Call<?> call = getApiClient().executeRequest(request, responseListener);
        Intrinsics.a(call, "apiClient.executeRequest\u2026equest, responseListener)");
        return call;
    }
}
