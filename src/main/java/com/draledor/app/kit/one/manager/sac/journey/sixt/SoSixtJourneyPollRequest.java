/*
 * Fetches a shared journey by id and checks it against an expected journey state and vehicle lock
 * states. A response that does not match yet becomes a backend error. The retry policy lets that
 * error repeat the call until a deadline fixed at construction. If the response reports last
 * action issues, onResponse raises a different error that the policy never retries. The shared
 * fields are only read after construction: the expected values by onResponse, and the deadline and
 * retry count by the policy.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoShareJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;
import com.draledor.common.restservice.RetryPolicy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class SoSixtJourneyPollRequest extends SoBaseRequest<SoApiEndpoint, SoShareJourney> {
    /**
     * Journey whose id is sent on every poll.
     */
    private final SoSixtJourney journey;
    /**
     * Journey state a response must report; null turns this check off.
     */
    private final SoSixtJourney.State expectedJourneyState;
    /**
     * Vehicle lock states accepted as final; null turns this check off.
     */
    private final List<SoSixtVehicle.LockState> expectedVehicleLockState;
    /**
     * Retry limit given to the policy, always 22 as set in the constructor.
     */
    private final int updateRetryCount;
    /**
     * Epoch milliseconds after which a missing update stops being retried.
     */
    private final long pollingEndTimeStamp;

    /**
     * Gives true only for a non-null, empty list, so a null list counts as having issues here.
     */
    private final boolean hasNoLastActionIssues(SoSixtJourney journey) {
        ArrayList<SoSixtJourney.ActionIssue> actionIssues = journey.getLastActionIssues();
        return actionIssues != null && actionIssues.isEmpty();
    }

    /**
     * A journey whose state differs from the expected one counts as not updated yet, unless no
     * state was given.
     */
    private final boolean isNotExpectedJourneyState(SoSixtJourney journey) {
        return this.expectedJourneyState != null && journey.getCurrentState() != this.expectedJourneyState;
    }

    /**
     * The vehicle's current lock state must be one of the listed states; a null list accepts any
     * state.
     */
    private final boolean isNotExpectedLockState(SoSixtJourney journey) {
        return this.expectedVehicleLockState != null && !this.expectedVehicleLockState.contains(journey.getVehicle().getLockState());
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return new RetryPolicy() {
            @Override
            public int getRetryCount() {
                return SoSixtJourneyPollRequest.this.updateRetryCount;
            }

            @Override
            public boolean shouldRetry(Throwable error, int retryCount) {
                // Only backend errors can be retried, so any other throwable ends the request at
                // once.
                if(!(error instanceof SoBackendError)) {
                    return false;
                }
                // A null retriable flag counts as false.
                boolean shouldRetry = Boolean.TRUE.equals(((SoBackendError) error).isRetriable());
                SoBackendError backendError = (SoBackendError) error;
                // Keep polling for a missing update until the polling deadline has passed
                if("ERROR_CODE_JOURNEY_UPDATE_MISSING".equals(backendError.getErrorCode())) {
                    // With a duration of 30000 ms, a missing update is retried only while the
                    // current time is under 30 s past construction.
                    return (new Date()).getTime() < SoSixtJourneyPollRequest.this.pollingEndTimeStamp;
                }
                // Last action issues mean the action failed, and polling again would not change
                // that.
                if("ERROR_CODE_JOURNEY_LAST_ACTION_ISSUES_FOUND".equals(backendError.getErrorCode())) {
                    return false;
                }

                // Other backend errors follow the server's retriable flag.
                return shouldRetry;
            }

            @Override
            public long getDelayBeforeRetry(int retryCount) {
                // Retry counts up to 5 wait 2000 ms, 6 to 15 wait 4000 ms and higher counts wait
                // 8000 ms; for example, retry 16 waits 8 s.
                return retryCount <= 5?2000L:(retryCount <= 15?4000L:8000L);
            }
        };
    }

    @Override
    public void onResponse(Response<SoShareJourney> response) throws SoBackendError {
        SoShareJourney shareJourney = response.body();
        if(shareJourney != null) {
            SoShareJourney.Provider provider = shareJourney.getProvider();
            if(provider != null) {
                switch(provider) {
                    case SIXT : {
                        SoSixtJourney sixtJourney = shareJourney.getSixt();
                        if(sixtJourney != null) {
                            // Throws only for a non-empty issue list; a null list passes because
                            // of the first check.
                            if(sixtJourney.getLastActionIssues() != null && !hasNoLastActionIssues(sixtJourney)) {
                                // This error code is the one that shouldRetry refuses to retry.
                                throw new SoBackendError("ERROR_CODE_JOURNEY_LAST_ACTION_ISSUES_FOUND", null, null, null, response.code(), null, null, null, 238, null);
                            }

                            // A mismatch in either the journey state or the lock state means the
                            // server has not applied the change yet.
                            if(isNotExpectedJourneyState(sixtJourney) || isNotExpectedLockState(sixtJourney)) {
                                // This error code is the one that shouldRetry retries until the
                                // deadline.
                                throw new SoBackendError("ERROR_CODE_JOURNEY_UPDATE_MISSING", null, null, null, response.code(), null, null, null, 238, null);
                            }

                            // Fresh app properties are attached only after the journey has passed
                            // both checks.
                            sixtJourney.getVehicle().setAppProperties(sixtJourney.getVehicle().new AppProperties());
                        }
                        break;
                    }
                    // Tier journeys are accepted without any state checks.
                    case TIER : {
                        SoTierJourney tierJourney = shareJourney.getTier();
                        if(tierJourney == null) {
                            return;
                        }

                        tierJourney.getVehicle().setAppProperties(tierJourney.getVehicle().new AppProperties());
                        break;
                    }
                }
            }
        }

    }

    /**
     * Every poll requests the same journey id.
     */
    @Override
    public Call<SoShareJourney> execute(SoApiEndpoint apiEndpoint) {
        return apiEndpoint.getShareJourney(this.journey.getId());
    }

    public SoSixtJourneyPollRequest(SoSixtJourney journey, SoSixtJourney.State expectedJourneyState, List<? extends SoSixtVehicle.LockState> expectedVehicleLockState, long updateRetryDuration) {
        super();
        this.journey = journey;
        this.expectedJourneyState = expectedJourneyState;
        // The cast only changes the element type; the list is only read, through contains.
        this.expectedVehicleLockState = (List<SoSixtVehicle.LockState>) expectedVehicleLockState;
        this.updateRetryCount = 22;
        // The deadline counts from construction, not from the first call.
        this.pollingEndTimeStamp = (new Date()).getTime() + updateRetryDuration;
    }
}
