/*
 * Offers one method for each SixtShare journey operation. Each method builds the matching request
 * object from its arguments and hands it, with the caller's callback, to the api client reached
 * through getApiClient. All methods except createJourney return the Call that executeRequest gives
 * back, so callers can keep or cancel it. The manager adds no fields of its own, and every request
 * object is built fresh for each call.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.sac.model.SixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoShareJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyConfiguration;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyGetVirtualKeyResponse;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyOption;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyStartMessage;
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *
 * Manager implementation exposing the requests associated with the SixtShare journeys.
 *
 */
public class SoSixtJourneyManager extends SoManager {

    /**
     * The client goes to SoManager, and every method below reaches it through getApiClient.
     */
    public SoSixtJourneyManager(SoApiClient apiClient) {
        super(apiClient);
    }

    /**
     * This is the only method that returns nothing, so the caller cannot hold the Call. The
     * created journey comes with its vehicle's AppProperties set by the request's onResponse.
     */
    public void createJourney(String vehicleId, String profileId, String pin, String quoteId,
                              RequestCallback<SoSixtJourney> callback) {
        SoJourneyCreateRequest request = new SoJourneyCreateRequest(vehicleId, profileId, pin, quoteId);
        getApiClient().executeRequest(request, callback);
    }


    /**
     * The reply is an untyped ResponseBody. The journey is read only for its id, when the request
     * executes.
     */
    public Call endJourney(SoSixtJourney journey, SixtJourneyEndScenario scenario, String vehicleStatusToken,
                           RequestCallback<ResponseBody> callback) {
        SoJourneyEndRequest request = new SoJourneyEndRequest(journey, scenario, vehicleStatusToken);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * The whole journey is given to the request, which uses both its id and the journey itself in
     * the extend message.
     */
    public Call extendJourney(SoSixtJourney journey, RequestCallback<ResponseBody> callback) {
        SoJourneyExtendRequest request = new SoJourneyExtendRequest(journey);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * The vehicle status token is passed through unchanged; the journey is read only for its id.
     */
    public Call getEndJourneyScenario(SoSixtJourney journey, String vehicleStatusToken, RequestCallback<SoSixtJourneyEndScenario> callback) {
        SoSixtJourneyEndScenarioRequest request = new SoSixtJourneyEndScenarioRequest(journey, vehicleStatusToken);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * Returns an implementation of a requests getting either a SixtShare or TIER journey.
     *
     * @param callback to notify about the request status.
     */
    public Call getShareJourney(RequestCallback<SoShareJourney> callback) {
        // This is the id-less overload, and the one below it loads a given journey id instead.
        SoShareJourneyGetRequest request = new SoShareJourneyGetRequest();
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * Options are looked up by the journey's id alone.
     */
    public Call getSixtJourneyOptions(SoSixtJourney journey, RequestCallback<SoSixtJourneyOption> callback) {
        SoGetSixtJourneyOptionsRequest request = new SoGetSixtJourneyOptionsRequest(journey);
        return getApiClient().executeRequest(request, callback);
    }

    public Call getVirtualKey(SoSixtJourney journey, String deviceSerial, RequestCallback<SoSixtJourneyGetVirtualKeyResponse> callback) {
        SoJourneyGetVirtualKeyRequest request = new SoJourneyGetVirtualKeyRequest(journey, deviceSerial);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * request2 is needed because the parameter already uses the name request. The 3-D Secure
     * payload and the payment id go unchanged into the request object, and the reply is typed as
     * SoSixtJourney.
     */
    public Call handleSixtShareJourneyThreeDS(String paymentId, SoPaymentThreeDSRequest request, RequestCallback<SoSixtJourney> callback) {
        SoSixtShareJourneyHandleThreeDSRequest request2 = new SoSixtShareJourneyHandleThreeDSRequest(paymentId, request);
        return getApiClient().executeRequest(request2, callback);
    }

    /**
     * The journey is handed whole to the lock request, and the reply is a raw ResponseBody.
     */
    public Call lockVehicle(SoSixtJourney journey, RequestCallback<ResponseBody> callback) {
        SoVehicleLockRequest request = new SoVehicleLockRequest(journey);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * The journey, the expected state, the list of lock states and updateRetryDuration all pass
     * unchanged into the poll request. The result is typed as SoShareJourney, not SoSixtJourney.
     */
    public Call pollJourney(SoSixtJourney journey, SoSixtJourney.State state, List<SoSixtVehicle.LockState> lockState, long updateRetryDuration, RequestCallback<SoShareJourney> callback) {
        SoSixtJourneyPollRequest request = new SoSixtJourneyPollRequest(journey, state, lockState, updateRetryDuration);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * Returns an implementation of a request starting a SixtShare journey.
     *
     * @param journeyId part of the journey to be started
     * @param config optional configuration sent with the start request
     * @param callback to notify about the request status.
     */
    public Call startJourney(String journeyId, SoSixtJourneyConfiguration config, RequestCallback<SoSixtJourney> callback) {
        // A null config gives a null message, not an empty one. For example, startJourney(id,
        // null, cb) sends startJourney(id, null) to the endpoint, while a non-null config is
        // wrapped in a SoSixtJourneyStartMessage first.
        SoSixtJourneyStartMessage message = config != null ? new SoSixtJourneyStartMessage(config) : null;
        SoJourneyStartRequest request = new SoJourneyStartRequest(journeyId, message);
        return getApiClient().executeRequest(request, callback);
    }


    /**
     * Mirrors lockVehicle: the whole journey goes to the unlock request, and a raw ResponseBody
     * comes back.
     */
    public Call unlockVehicle(SoSixtJourney journey, RequestCallback<ResponseBody> callback) {
        SoVehicleUnlockRequest request = new SoVehicleUnlockRequest(journey);
        return getApiClient().executeRequest(request, callback);
    }


    /**
     * Returns an implementation of a requests getting either a SixtShare or TIER journey.
     *
     * @param journeyId part of the journey to be loaded
     * @param callback to notify about the request status.
     */
    public Call getShareJourney(String journeyId, RequestCallback<SoShareJourney> callback) {
        // The reply gets the same vehicle preparation as the id-less overload; only the endpoint
        // call differs, as it takes journeyId.
        SoShareJourneyLoadRequest request = new SoShareJourneyLoadRequest(journeyId);
        return getApiClient().executeRequest(request, callback);
    }
}
