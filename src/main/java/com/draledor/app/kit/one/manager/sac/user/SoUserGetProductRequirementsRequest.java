/*
 * Fetches the list of product requirements for one country. The constructor normalises the country
 * code once, and execute passes the stored code to getProductRequirements after checking the
 * endpoint for null.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoProductRequirements;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoUserGetProductRequirementsRequest extends SoBaseRequest<SoApiEndpoint, ArrayList<SoProductRequirements>> {
    private final String countryCode;

    public SoUserGetProductRequirementsRequest(String countryCode) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        // Locale.US keeps the upper-casing independent of the default locale; for example "at"
        // becomes "AT". A null code is rejected by the check just before.
        String upperCaseCountryCode = countryCode.toUpperCase(Locale.US);
        Intrinsics.checkExpressionValueIsNotNull(upperCaseCountryCode, "(this as java.lang.String).toUpperCase(locale)");
        this.countryCode = upperCaseCountryCode;
    }

    @Override
    public Call<ArrayList<SoProductRequirements>> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.getProductRequirements(this.countryCode);
    }
}
