/*
 * Asks the endpoint for the country hotline list. It takes no parameters, so every instance issues
 * the same call, and the listener receives the list as an ArrayList.
 */
package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoCountryHotline;

import java.util.ArrayList;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoCountryHotlineListRequest extends SoBaseRequest<SoApiEndpoint, ArrayList<SoCountryHotline>> {
    @Override
    public Call<ArrayList<SoCountryHotline>> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.getCountryHotlineList();
    }
}
