/*
 * Fetches a vehicle virtual key for a reservation and device. The security token is sent as its
 * own endpoint argument. The reservation id and device serial go into one message, and the reply
 * is parsed as SoFastlaneVehicleVirtualKeyResponse.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleVirtualKeyMessage;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleVirtualKeyResponse;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class SoFastlaneVehicleVirtualKeyRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoFastlaneVehicleVirtualKeyResponse> {

    private final String securityToken;
    private final String reservationId;
    private final String deviceSerial;

    @Override
    public Call<SoFastlaneVehicleVirtualKeyResponse> execute(SoApiEndpoint endpoint) {
        // Builds a fresh message from the final fields on each call, so the key request always
        // names the device serial given at construction.
        return endpoint.getFastlaneVehicleVirtualKey(this.securityToken, new SoFastlaneVehicleVirtualKeyMessage(this.reservationId, this.deviceSerial));
    }

    public SoFastlaneVehicleVirtualKeyRequest(String securityToken, String reservationId, String deviceSerial) {
        this.securityToken = securityToken;
        this.reservationId = reservationId;
        this.deviceSerial = deviceSerial;
    }
}
