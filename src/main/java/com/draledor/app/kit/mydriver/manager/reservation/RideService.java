/*
 * Declares callback-based ride operations: listing rides, fetching, rating, cancelling, updating
 * and creating reservations, and fetching ongoing-ride updates, each reporting through a
 * RequestCallback. The listing and fetch methods also return the Retrofit call, which may be null;
 * the others return nothing. The nested DefaultImpls class applies the default of shouldRetry for
 * getReservation, forwards getRide to it, and joins status values into one string.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdMyRides;
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideUpdate;
import com.draledor.app.kit.mydriver.model.MdTrackingPayload;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.common.restservice.RequestCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.ArrayJoiner;
import unnamed.Intrinsics;

public interface RideService {

    @Nullable Call<?> getMyRides(boolean forceRefresh,
                                 @NotNull RequestCallback<MdMyRides> requestCallback);

    @Nullable Call<?> getCanceledRides(@NotNull RequestCallback<MdMyRides> requestCallback);

    @Nullable Call<?> getPastRides(boolean forceRefresh,
                                   @NotNull RequestCallback<MdMyRides> requestCallback);

    @Nullable Call<?> getCompletedRides(@NotNull RequestCallback<MdMyRides> requestCallback);

    /**
     * shouldRetry has a default of true, applied by DefaultImpls.getReservation when bit 4 of its
     * mask is set.
     */
    @Nullable Call<?> getReservation(long reservationId,
                                     @NotNull RequestCallback<MdRide> requestCallback,
                                     boolean shouldRetry);

    void submitRating(long reservationId,
                      @NotNull MdRating rating,
                      @NotNull RequestCallback<MdRide> requestCallback);

    void cancelReservation(long reservationId,
                           @NotNull RequestCallback<MdRide> requestCallback);

    void updateRide(long reservationId,
                    @NotNull MdRideUpdate rideUpdate,
                    @NotNull RequestCallback<MdRide> requestCallback);

    void createReservation(@NotNull MdReservation reservation,
                           @NotNull MdTrackingPayload trackingPayload,
                           @Nullable SoPaymentThreeDSRequest paymentThreeDSRequest,
                           @NotNull RequestCallback<MdRide> requestCallback);

    void createGuestReservation(@NotNull MdReservation reservation,
                                @NotNull MdTrackingPayload trackingPayload,
                                @Nullable SoPaymentThreeDSRequest paymentThreeDSRequest,
                                @NotNull RequestCallback<MdRide> requestCallback);

    void getOngoingRideUpdate(long reservationId,
                              @NotNull RequestCallback<MdOngoingRideUpdate> requestCallback);

    final class DefaultImpls {

        public static /* synthetic */ Call getReservation(RideService rideService,
                                                          long reservationId,
                                                          RequestCallback requestCallback,
                                                          boolean shouldRetry,
                                                          int mask,
                                                          Object o) {
            // A non-null last argument is refused with UnsupportedOperationException, so callers
            // pass null there.
            if (o != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReservation");
            // Bit value 4 belongs to the third parameter (index 2), so a set bit replaces
            // shouldRetry with true; for example, mask 4 with false still requests retries. No
            // other bit is read, and reservationId and the callback always pass through.
            return rideService.getReservation(reservationId, requestCallback, (mask & 4) != 0 ? true : shouldRetry);
        }

        public static Call getRide(RideService rideService, long reservationId, RequestCallback requestCallback,
                                   boolean shouldRetry, int mask, Object o) {
            // Forwards every argument unchanged, so getRide behaves exactly like the defaulting
            // getReservation above, including its exception for a non-null last argument.
            return getReservation(rideService, reservationId, requestCallback, shouldRetry, mask, o);
        }

        @NotNull
        public static String joinStatuses(RideService rideService, @NotNull MdRide.Status[] values) {
            Intrinsics.checkParameterIsNotNull(values, "values");
            // Passes "|" as the separator along with fixed null, zero and mask arguments, so the
            // result depends only on values. A null array is rejected by the check above before
            // joining.
            return ArrayJoiner.joinToString(values, "|", null, null, 0, null, null, 62, null);
        }
    }
}
