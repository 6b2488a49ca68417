/*
 * Wraps a single code in an SoAssignPaybackMessage, built anew on each execute call, and submits
 * it through the endpoint's assignPayback call, expecting only a raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.payback;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoPaybackCodeAssignRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String code;

    public SoPaybackCodeAssignRequest(String code) {
        this.code = code;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.assignPayback(new SoAssignPaybackMessage(code));
    }
}
