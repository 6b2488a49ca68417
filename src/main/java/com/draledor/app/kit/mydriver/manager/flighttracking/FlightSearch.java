/*
 * Contract for looking up flights by number and date, returning the Call so callers can keep or
 * cancel it while results arrive via the callback.
 */
package com.draledor.app.kit.mydriver.manager.flighttracking;

import com.draledor.app.kit.mydriver.model.MdFlightInfo;
import com.draledor.common.restservice.RequestCallback;

import java.util.List;

import org.threeten.bp.LocalDate;

import retrofit2.Call;

public interface FlightSearch {
    Call<?> searchFlights(String flightNumber, LocalDate date, RequestCallback<List<MdFlightInfo>> listener);
}
