/*
 * Turns a reservation id, fixed at construction, into the Retrofit call that fetches that
 * reservation's ongoing-ride update from the endpoint passed to execute. execute keeps no other
 * state, so each invocation builds a new call for the same id.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdGetOngoingRideUpdateRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, MdOngoingRideUpdate> {

    private final long reservationId;

    public MdGetOngoingRideUpdateRequest(long reservationId) {
        this.reservationId = reservationId;
    }

    @NotNull
    @Override
    public Call<MdOngoingRideUpdate> execute(@NotNull SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkParameterIsNotNull(soApiEndpoint, "endpoint");
        return soApiEndpoint.getMdOngoingRideUpdate(reservationId);
    }
}
