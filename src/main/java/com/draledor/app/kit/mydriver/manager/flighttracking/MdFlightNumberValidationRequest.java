/*
 * A request that validates a flight number for one day. It holds the number and a LocalDate and,
 * when executed against an SoApiEndpoint, sends them as an MdFlightValidationDTO through
 * validateMdFlight. The date is split into separate year, month and day integers instead of being
 * sent as a LocalDate.
 */
package com.draledor.app.kit.mydriver.manager.flighttracking;

import com.draledor.app.kit.mydriver.model.dto.MdFlightInfoResponseDTO;
import com.draledor.app.kit.mydriver.model.dto.MdFlightValidationDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import org.threeten.bp.LocalDate;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdFlightNumberValidationRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdFlightInfoResponseDTO> {
    private final LocalDate date;
    private final String flightNumber;

    public MdFlightNumberValidationRequest(String flightNumber, LocalDate date) {
        Intrinsics.checkParameterIsNotNull(flightNumber, "flightNumber");
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.flightNumber = flightNumber;
        this.date = date;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    @Override
    public Call<MdFlightInfoResponseDTO> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        // A new random UUID string is generated on every execute, so running the same request
        // twice sends two different identifiers. getMonthValue is one-based, giving 1 for January
        // through 12 for December.
        return endpoint.validateMdFlight(new MdFlightValidationDTO(java.util.UUID.randomUUID().toString(), this.flightNumber,
                new MdFlightValidationDTO.Date(this.date.getYear(), this.date.getMonthValue(), this.date.getDayOfMonth())));
    }
}
