/*
 * Looks up flights by sending an MdFlightNumberValidationRequest through the shared API client.
 * The response is adapted by TripsListener, so the caller's callback receives either the list of
 * trips or a failure, never the raw response DTO.
 */
package com.draledor.app.kit.mydriver.manager.flighttracking;

import com.draledor.app.kit.mydriver.model.MdFlightInfo;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import org.threeten.bp.LocalDate;

import retrofit2.Call;

import unnamed.MyDriverApiService;
import unnamed.BaseApiService;
import unnamed.Intrinsics;

public final class FlightSearchImpl extends BaseApiService implements FlightSearch {
    public FlightSearchImpl(MyDriverApiService apiClient) {
        super(apiClient);
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
    }

    @Override
    public Call<?> searchFlights(String flightNumber, LocalDate date, RequestCallback<List<MdFlightInfo>> listener) {
        Intrinsics.checkParameterIsNotNull(flightNumber, "flightNumber");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The Call from executeRequest is returned unchanged so the caller can track or cancel it,
        // while results go through the TripsListener wrapper.
        Call call = getApiClient().executeRequest(new MdFlightNumberValidationRequest(flightNumber, date), new TripsListener(listener));
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest\u2026\n            }\n        })");
        return call;
    }
}
