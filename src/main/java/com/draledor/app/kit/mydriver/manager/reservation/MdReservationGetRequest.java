/*
 * Fetches one customer reservation as a ride and supplies its own retry policy, built from a flag
 * fixed at construction. The policy reports a retry count of three and zero delay, and it agrees
 * to retry only when the flag is true.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.RetryPolicy;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class MdReservationGetRequest
        extends SxBaseRetrofitRequest<SoApiEndpoint, MdRide> {

    public static final Companion Companion = new Companion(null);

    private static final int RETRY_COUNT = 3;

    private final long reservationId;
    private final boolean shouldRetry;

    public MdReservationGetRequest(long reservationId, boolean shouldRetry) {
        this.reservationId = reservationId;
        this.shouldRetry = shouldRetry;
    }

    @Nullable
    @Override
    public RetryPolicy getRetryPolicy() {
        // A new anonymous policy is returned on each call. It reads the enclosing request's flag,
        // so it answers the same for every exception and attempt number.
        return new RetryPolicy() {
            @Override
            public boolean shouldRetry(@Nullable Throwable exception, int retryCount) {
                return MdReservationGetRequest.this.shouldRetry;
            }

            @Override
            public long getDelayBeforeRetry(int retryCount) {
                // Zero means retries, when allowed, follow each other with no wait.
                return 0L;
            }

            @Override
            public int getRetryCount() {
                return RETRY_COUNT;
            }
        };
    }

    @NotNull
    @Override
    public Call<MdRide> execute(@NotNull SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkParameterIsNotNull(soApiEndpoint, "endpoint");
        return soApiEndpoint.getMdCustomerReservation(reservationId);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
