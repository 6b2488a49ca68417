/*
 * Polls a fueling session's status until it reaches one of the expected states. onResponse turns
 * an unexpected state into an ERROR_CODE_FUELING_UPDATE_MISSING backend error. The retry policy
 * then repeats the call for that error while the window lasts, which is five minutes from
 * construction. For other backend errors, the decision falls to the error's isRetriable value.
 */
package com.draledor.app.kit.one.manager.sac.fueling;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.common.restservice.RetryPolicy;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class SoFuelingPullingStatusRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourney.FuelingSession> {
    private final String fuelingSessionId;
    private final List<SoSixtJourney.FuelingSessionState> expectedStates;
    private final long maximumFuelingTime;
    private final long pollingStartTimeStamp;

    @Override
    public RetryPolicy getRetryPolicy() {
        // A new policy object is built per call, but it reads the same start time and window from
        // this request.
        return new RetryPolicy() {
            @Override
            public int getRetryCount() {
                return 20;
            }

            @Override
            public long getDelayBeforeRetry(int retryCount) {
                // The window is spread evenly over the retries: 300000 / 20 = 15000, on the same
                // millisecond scale as the window.
                return SoFuelingPullingStatusRequest.this.maximumFuelingTime / (long) getRetryCount();
            }

            @Override
            public boolean shouldRetry(Throwable error, int retryCount) {
                Intrinsics.b(error, "error");
                if (error instanceof SoBackendError) {
                    String errorCode = ((SoBackendError) error).getErrorCode();
                    if (errorCode == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    // If the check here matches the code against the update-missing marker, the
                    // error is retried only while the current time is before start plus the
                    // window. Otherwise the error's isRetriable value decides.
                    if (NumberParser.a((CharSequence) errorCode, (CharSequence) "ERROR_CODE_FUELING_UPDATE_MISSING", false, 2, (Object) null)) {
                        if (new Date().getTime() < SoFuelingPullingStatusRequest.this.pollingStartTimeStamp + SoFuelingPullingStatusRequest.this.maximumFuelingTime)
                            return true;
                    } else {
                        return Intrinsics.a(((SoBackendError) error).isRetriable(), true);
                    }
                }
                // Errors that are not backend errors are not retried, and neither are
                // update-missing errors that arrive after the window has closed.
                return false;
            }
        };
    }

    public SoFuelingPullingStatusRequest(String fuelingSessionId, List<? extends SoSixtJourney.FuelingSessionState> expectedStates) {
        super();
        Intrinsics.b(fuelingSessionId, "fuelingSessionId");
        Intrinsics.b(expectedStates, "expectedStates");
        this.fuelingSessionId = fuelingSessionId;
        this.expectedStates = (List<SoSixtJourney.FuelingSessionState>) expectedStates;
        // 5 × 60 × 1000 = 300000 ms, which is five minutes, measured against Date.getTime.
        this.maximumFuelingTime = 5L * ((long) 60) * ((long) 1000);
        // The window is counted from construction, not from the first send, so any delay before
        // execution shortens it.
        this.pollingStartTimeStamp = new Date().getTime();
    }


    @Override
    public void onResponse(Response<SoSixtJourney.FuelingSession> response) throws SoBackendError {
        Intrinsics.b(response, "response");

        SoSixtJourney.FuelingSession body = response.body();
        // A null body passes without an error. Only a present session whose state is not in
        // expectedStates is rejected, which hands control to the retry policy.
        if (body != null && !this.expectedStates.contains(body.getSessionState()))
            throw new SoBackendError("ERROR_CODE_FUELING_UPDATE_MISSING", null, null, null, response.code(), null, null, null, 238, null);
    }

    @Override
    public Call<SoSixtJourney.FuelingSession> execute(SoApiEndpoint endpoint) {
        Intrinsics.b(endpoint, "endpoint");
        // Each attempt, including every retry, fetches the status of the same session id.
        return endpoint.getFuelingStatus(this.fuelingSessionId);
    }
}
