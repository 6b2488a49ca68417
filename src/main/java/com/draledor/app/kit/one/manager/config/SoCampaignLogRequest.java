package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.model.SoCampaignLog;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.d40;

public final class SoCampaignLogRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final SoCampaignLog log;

    public SoCampaignLogRequest(SoCampaignLog log) {
        d40.b(log, "log");
        this.log = log;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        d40.b(endpoint, "endpoint");
        return endpoint.sendCampaignLog(this.log);
    }
}
