/*
 * Sits between the API client and the caller of FlightSearchImpl.searchFlights, unwrapping
 * MdFlightInfoResponseDTO so that the caller sees only its trips.
 */
package com.draledor.app.kit.mydriver.manager.flighttracking;

import com.draledor.app.kit.mydriver.model.dto.MdFlightInfoResponseDTO;
import com.draledor.common.restservice.RequestCallback;

import unnamed.Intrinsics;

// Passes the trips of a flight lookup on; a result without trips counts as a failure.
public final class TripsListener implements RequestCallback<MdFlightInfoResponseDTO> {
    /**
     * The raw RequestCallback type lets the trips list be passed on without a compile-time check
     * of its element type.
     */
    final RequestCallback listener;

    TripsListener(RequestCallback requestCallback) {
        this.listener = requestCallback;
    }

    @Override
    public void onSuccess(MdFlightInfoResponseDTO result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        if (result.getTrips() == null || result.getTrips().isEmpty()) {
            // For example, a response with trips empty or null ends here with a bare Throwable
            // that has no message or cause.
            this.listener.onFailure(new Throwable());
        } else {
            this.listener.onSuccess(result.getTrips());
        }
    }

    @Override
    public void onCanceled(Throwable cause) {
        // Cancellation is delegated to RequestCallbackDefaults.handleFailure with this adapter and
        // is not forwarded to listener directly.
        RequestCallback.RequestCallbackDefaults.handleFailure(this, cause);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "error");
        // Errors are forwarded unchanged to the wrapped callback.
        this.listener.onFailure(throwable);
    }
}
