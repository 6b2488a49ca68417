/*
 * Loads the list of vehicles available for a reservation. The security token and reservation id
 * are passed straight to the endpoint, and the reply is parsed into a list of SoRentalVehicle.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.ArrayList;

import retrofit2.Call;

public final class SoFastlaneVehiclesLoadRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ArrayList<SoRentalVehicle>> {

    private final String securityToken;
    private final String reservationId;
    @Override
    public Call<ArrayList<SoRentalVehicle>> execute(SoApiEndpoint endpoint) {
        // Both values go as separate endpoint arguments. No message object is built, unlike the
        // reserve, unlock and key requests.
        return endpoint.getFastlaneVehicleList(this.securityToken, this.reservationId);
    }

    public SoFastlaneVehiclesLoadRequest(String securityToken, String reservationId) {
        this.securityToken = securityToken;
        this.reservationId = reservationId;
    }
}
