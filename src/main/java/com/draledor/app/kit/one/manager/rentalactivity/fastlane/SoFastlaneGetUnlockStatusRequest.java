/*
 * Polls the fastlane rental record until the vehicle reports itself unlocked. execute fetches the
 * record by rental id with the same endpoint call the end-rental poll uses. onResponse throws a
 * SoBackendError coded NOT_UNLOCKED while the rental is active but not yet unlocked. shouldRetry
 * accepts exactly that code, so each such response leads to another attempt, 3 s later, until the
 * limit of 15 is reached.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse.RentalState;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse.UnlockState;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.common.restservice.RetryPolicy;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.DefaultConstructorMarker;

public final class SoFastlaneGetUnlockStatusRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoFastlaneGetRentalResponse> {

    private final static String RETRY_ERROR_MESSAGE ="NOT_UNLOCKED";
    private final static int RETRY_COUNT = 15;
    /**
     * 3 * 1000 = 3000 ms between attempts. With 15 retries that gives at most 45,000 ms of delay.
     */
    private final static long DELAY_BEFORE_RETRY = 3 * 1000;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }



    private final String rentalId;

    /**
     * No security token is kept: the rental id alone selects the record.
     */
    public SoFastlaneGetUnlockStatusRequest(String rentalId) {
        this.rentalId = rentalId;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return new RetryPolicy() {
            @Override
            public long getDelayBeforeRetry(int attemptNumber) {
                return DELAY_BEFORE_RETRY;
            }

            @Override
            public int getRetryCount() {
                return 15;
            }

            @Override
            public boolean shouldRetry(Throwable error, int attemptNumber) {

                // Retries only a backend error with a non-null code equal to RETRY_ERROR_MESSAGE.
                // Any other throwable, or a null code, ends polling.
                if (error instanceof SoBackendError){
                    String errorCode = ((SoBackendError) error).getErrorCode();
                    if (errorCode != null) {
                        return errorCode.equals(RETRY_ERROR_MESSAGE);
                    }

                }

                return false;
            }


        };
    }

    @Override
    public void onResponse(Response<SoFastlaneGetRentalResponse> response) throws SoBackendError {

        SoFastlaneGetRentalResponse responseParsed = response.body();
        // Asks for a retry only when the state is RENTAL and the lock state is anything but
        // UNLOCKED, including null. A null body, or a rental in any other state, passes through,
        // so the caller receives that record and must inspect its state itself.
        if (responseParsed != null && responseParsed.getState() == RentalState.RENTAL && responseParsed.getVehicleLockState() != UnlockState.UNLOCKED) {
            // Default-arguments call: only the error code and the HTTP status code are given
            throw new SoBackendError(RETRY_ERROR_MESSAGE, null, null, null, response.code(), null, null, null, 238, null);
        }
    }

    @Override
    public Call<SoFastlaneGetRentalResponse> execute(SoApiEndpoint endpoint) {

        return endpoint.getFastlaneRental(this.rentalId);
    }


}
