/*
 * Asks the backend to unlock the vehicle for a reservation. The token is sent as a separate
 * endpoint argument and the reservation id inside a SoFastlaneVehicleUnlockMessage.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleUnlockMessage;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoFastlaneVehicleUnlockRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {

    private final String securityToken;
    private final String reservationId;
    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        // Only the reservation id is placed in the body, and the reply stays an unparsed
        // ResponseBody.
        return endpoint.unlockFastlaneVehicle(this.securityToken, new SoFastlaneVehicleUnlockMessage(this.reservationId));
    }

    public SoFastlaneVehicleUnlockRequest(String securityToken, String reservationId) {
        this.securityToken = securityToken;
        this.reservationId = reservationId;
    }
}
