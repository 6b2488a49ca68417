/*
 * Holds a reservation, its tracking payload and an optional 3-D Secure payment request. On execute
 * it maps them into a creation DTO and asks the endpoint for the Retrofit call that creates the
 * reservation, typed to return the resulting ride.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdTrackingPayload;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdReservationCreateRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdRide> {

    private final MdReservation reservation;
    private final MdTrackingPayload trackingPayload;
    private final SoPaymentThreeDSRequest payment3DSRequest;

    public MdReservationCreateRequest(@NotNull MdReservation reservation,
                                      @NotNull MdTrackingPayload trackingPayload,
                                      @Nullable SoPaymentThreeDSRequest payment3DSRequest) {
        super();
        Intrinsics.checkParameterIsNotNull(reservation, "reservation");
        Intrinsics.checkParameterIsNotNull(trackingPayload, "trackingPayload");
        this.reservation = reservation;
        this.trackingPayload = trackingPayload;
        // Stored as given, so a missing 3-D Secure request reaches the mapper as null.
        this.payment3DSRequest = payment3DSRequest;
    }

    @NotNull
    @Override
    public Call<MdRide> execute(@NotNull SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkParameterIsNotNull(soApiEndpoint, "endpoint");
        // Mapping runs on every execute, so the DTO reflects the stored objects' state at call
        // time rather than at construction.
        return soApiEndpoint.createMdReservation(ReservationCreationDtoMapper.toCreationDto(
                reservation,
                trackingPayload,
                payment3DSRequest));
    }
}
