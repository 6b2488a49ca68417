package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.model.SoCampaignLog;
import com.draledor.app.kit.one.manager.sac.model.SoCountryHotline;
import com.draledor.common.restservice.RequestCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.d40;

public final class SoConfigManager extends SoManager {
    public SoConfigManager(SoApiClient apiClient) {
        super(apiClient);
        d40.b(apiClient, "apiClient");
    }

    public final Call<?> sendCampaignLog(SoCampaignLog log, RequestCallback<ResponseBody> responseListener) {
        d40.b(log, "log");
        d40.b(responseListener, "responseListener");
        Call call = getApiClient().executeRequest(new SoCampaignLogRequest(log), responseListener);
        d40.a(call, "apiClient.executeRequest\u2026equest, responseListener)");
        return call;
    }

    public final void downloadFile(String url, RequestCallback<ResponseBody> responseListener) {
        d40.b(url, "url");
        d40.b(responseListener, "responseListener");
        getApiClient().executeRequest(new SoDownloadFileRequest(url), responseListener);
    }

    public final void getCountryHotlineList(RequestCallback<ArrayList<SoCountryHotline>> responseListener) {
        d40.b(responseListener, "responseListener");
        getApiClient().executeRequest(new SoCountryHotlineListRequest(), responseListener);
    }

    public final Call<?> getSupportedCurrencies(RequestCallback<SupportedCurrencies> responseListener) {
        d40.b(responseListener, "responseListener");
        Call call = getApiClient().executeRequest(new SoPreferredCurrencyRequest(), responseListener);
        d40.a(call, "apiClient.executeRequest\u2026equest, responseListener)");
        return call;
    }
}
