/*
 * Carries identity-document details for one call to the endpoint's setId method: passport number,
 * issuing country, issue and expiry dates, and issuing authority. The object cannot change after
 * construction. execute hands the request itself to the endpoint, so the endpoint receives the
 * values these getters expose. The number and country are required, while the two dates and the
 * authority may be null.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDate;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class SoUserSetIdRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final LocalDate expirationDate;

    private final LocalDate issueDate;

    private final String issuingAuthority;

    private final String issuingCountry;

    private final String passportNumber;

    public final LocalDate getExpirationDate() {
        return this.expirationDate;
    }

    public final LocalDate getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuingAuthority() {
        return this.issuingAuthority;
    }

    public final String getIssuingCountry() {
        return this.issuingCountry;
    }

    public final String getPassportNumber() {
        return this.passportNumber;
    }

    /**
     * A null passport number or issuing country is rejected here. The two dates and the authority
     * are stored as given, null included.
     */
    public SoUserSetIdRequest(String passportNumber, String issuingCountry, LocalDate issueDate, LocalDate expirationDate, String issuingAuthority) {
        Intrinsics.checkParameterIsNotNull(passportNumber, "passportNumber");
        Intrinsics.checkParameterIsNotNull(issuingCountry, "issuingCountry");
        this.passportNumber = passportNumber;
        this.issuingCountry = issuingCountry;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.issuingAuthority = issuingAuthority;
    }

    // Default-arguments bridge: each set bit in the mask replaces the matching argument with null.
    public SoUserSetIdRequest(String passportNumber, String issuingCountry, LocalDate issueDate, LocalDate expirationDate, String issuingAuthority, int mask, DefaultArgsMarker marker) {
        // Only bits 4, 8 and 0x10 are read, one for each optional argument, so the required number
        // and country always pass through unchanged. For mask 0x18, the expiry date and the
        // authority become null while the issue date is kept.
        this(passportNumber, issuingCountry, (mask & 4) != 0 ? null : issueDate, (mask & 8) != 0 ? null : expirationDate, (mask & 0x10) != 0 ? null : issuingAuthority);
    }

    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.setId(this);
    }
}
