/*
 * Gives callers one entry point for each fastlane step. Each method wraps its arguments in the
 * matching request object and passes it, with the caller's callback, to the shared API client from
 * SoManager. It then returns the Call that executeRequest produces. The manager keeps no state of
 * its own. Retrying and response checks live in the request objects, so both status methods
 * inherit their request's polling limits.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleVirtualKeyResponse;
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle;
import com.draledor.common.restservice.RequestCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SoFastlaneManager extends SoManager {

    public SoFastlaneManager(SoApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The request receives the token, the rental id and a null third argument. The raw response
     * body goes to the callback.
     */
    public Call endFastlaneRental(String securityToken, String rentalId, final RequestCallback<ResponseBody> callback) {
        SoFastlaneEndRentalRequest request = new SoFastlaneEndRentalRequest(securityToken, rentalId, null);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * Polls with up to 36 retries, 5 s apart, while the rental waits for its lock. No token is
     * passed, only the rental id.
     */
    public Call getFastlaneEndRentalStatus(String rentalId, final RequestCallback<SoFastlaneGetRentalResponse> callback) {
        SoFastlaneGetEndRentalStatusRequest request = new SoFastlaneGetEndRentalStatusRequest(rentalId);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * Polls with up to 15 retries, 3 s apart, while an active rental is not yet unlocked. Only the
     * rental id is sent.
     */
    public Call getFastlaneUnlockStatus(String rentalId, final RequestCallback<SoFastlaneGetRentalResponse> callback) {
        SoFastlaneGetUnlockStatusRequest request = new SoFastlaneGetUnlockStatusRequest(rentalId);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * The callback receives the vehicle list as the endpoint returns it, keyed by reservation id.
     */
    public Call getFastlaneVehicleList(String securityToken, String reservationId, final RequestCallback<ArrayList<SoRentalVehicle>> callback) {
        SoFastlaneVehiclesLoadRequest request = new SoFastlaneVehiclesLoadRequest(securityToken, reservationId);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * The device serial travels with the reservation id in the message body, and the token is sent
     * separately.
     */
    public Call getFastlaneVehicleVirtualKey(String securityToken, String rentalId, String deviceSerial, final RequestCallback<SoFastlaneVehicleVirtualKeyResponse> callback) {
        SoFastlaneVehicleVirtualKeyRequest request = new SoFastlaneVehicleVirtualKeyRequest(securityToken, rentalId, deviceSerial);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * The vehicle id is a primitive long, so it can never be null. The reply is handed back as a
     * raw body.
     */
    public Call reserveFastlaneVehicle(String securityToken, String reservationId, long vehicleId, final RequestCallback<ResponseBody> callback) {
        SoFastlaneVehicleReserveRequest request = new SoFastlaneVehicleReserveRequest(securityToken, reservationId, vehicleId);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * All five values are stored in the request and combined into one start-rental message only
     * when the request executes.
     */
    public Call startFastlaneRental(String securityToken, String reservationId, String pin, String walletId, SoPaymentThreeDSRequest paymentThreeDSRequest, final RequestCallback<ResponseBody> callback) {
        SoFastlaneStartRentalRequest request = new SoFastlaneStartRentalRequest(securityToken, reservationId, pin, walletId, paymentThreeDSRequest);
        return getApiClient().executeRequest(request, callback);
    }

    /**
     * Only the reservation id goes in the body. The result arrives as an unparsed ResponseBody.
     */
    public Call unlockFastlaneVehicle(String securityToken, String reservationId, final RequestCallback<ResponseBody> callback) {
        SoFastlaneVehicleUnlockRequest request = new SoFastlaneVehicleUnlockRequest(securityToken, reservationId);
        return getApiClient().executeRequest(request, callback);
    }
}
