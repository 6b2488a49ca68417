/*
 * Request with no parameters whose execute returns the endpoint's phone number suggestion call;
 * SoUserManager.getPhoneNumberSuggestions creates one per call and hands it with the callback to
 * the API client.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/** Request for getting phone number suggestions. */
public final class SoUserPhoneNumberSuggestionsRequest extends SoBaseRequest<SoApiEndpoint, SoUserPhoneNumberSuggestionsResponse> {
    @Override
    public Call<SoUserPhoneNumberSuggestionsResponse> execute(@NotNull SoApiEndpoint endpoint) {
        return endpoint.getPhoneNumberSuggestion();
    }
}
