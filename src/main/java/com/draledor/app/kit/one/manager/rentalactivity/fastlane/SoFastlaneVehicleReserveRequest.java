/*
 * Reserves one vehicle for a reservation. The token is sent as its own endpoint argument, and the
 * reservation id and vehicle id travel together in a message body.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleReserveMessage;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoFastlaneVehicleReserveRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {

    private final String securityToken;
    private final String reservationId;
    private final long vehicleId;

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        // The message is rebuilt from the immutable fields on every execute call. The reply is not
        // parsed and comes back as a ResponseBody.
        return endpoint.reserveFastlaneVehicle(this.securityToken, new SoFastlaneVehicleReserveMessage(this.reservationId, this.vehicleId));
    }

    public SoFastlaneVehicleReserveRequest(String securityToken, String reservationId, long vehicleId) {
        this.securityToken = securityToken;
        this.reservationId = reservationId;
        this.vehicleId = vehicleId;
    }
}
