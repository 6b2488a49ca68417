/*
 * Submits a rating for one reservation. execute converts the stored rating into a DTO and asks the
 * endpoint for the Retrofit call that posts it, typed to return a ride.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.dto.MdRatingDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdSubmitRatingRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, MdRide> {

    private final long reservationId;
    private final MdRating rating;

    public MdSubmitRatingRequest(long reservationId, @NotNull MdRating rating) {
        super();
        Intrinsics.checkParameterIsNotNull(rating, "rating");
        this.reservationId = reservationId;
        this.rating = rating;
    }

    /**
     * Copies the rating value, comment and reason codes into a new DTO on each call. Changes made
     * to the rating object after construction are therefore picked up by later executes.
     */
    private final MdRatingDTO createRatingDTO() {
        return new MdRatingDTO(
                rating.getRating(),
                rating.getComment(),
                rating.getReasonCodes()
        );
    }

    @NotNull
    @Override
    public Call<MdRide> execute(@NotNull SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.submitMdRideRating(reservationId, createRatingDTO());
    }
}
