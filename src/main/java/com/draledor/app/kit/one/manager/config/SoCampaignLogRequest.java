/*
 * Wraps one campaign log entry so the API client can send it to the endpoint. The log is fixed at
 * construction, and each execute call builds a new send call from it.
 */
package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.model.SoCampaignLog;

import okhttp3.ResponseBody;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoCampaignLogRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final SoCampaignLog log;

    public SoCampaignLogRequest(SoCampaignLog log) {
        Intrinsics.checkParameterIsNotNull(log, "log");
        this.log = log;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.sendCampaignLog(this.log);
    }
}
