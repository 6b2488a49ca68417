/*
 * Gives callers one entry point for configuration calls: sending a campaign log, downloading a
 * file by URL, loading the country hotline list and loading supported currencies. Each method
 * checks its arguments, wraps them in a request object and passes that object with the listener to
 * the shared API client. Only the log and currency methods return the resulting Call.
 */
package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.model.SoCampaignLog;
import com.draledor.app.kit.one.manager.sac.model.SoCountryHotline;
import com.draledor.common.restservice.RequestCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoConfigManager extends SoManager {
    public SoConfigManager(SoApiClient apiClient) {
        super(apiClient);
        // The super call must come first, so this null check runs only after the base class has
        // taken apiClient.
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
    }

    public final Call<?> sendCampaignLog(SoCampaignLog log, RequestCallback<ResponseBody> responseListener) {
        Intrinsics.checkParameterIsNotNull(log, "log");
        Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        Call call = getApiClient().executeRequest(new SoCampaignLogRequest(log), responseListener);
        return call;
    }

    /**
     * Returns nothing, so the caller gets no handle on the started call, and the file body arrives
     * only through the listener.
     */
    public final void downloadFile(String url, RequestCallback<ResponseBody> responseListener) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        getApiClient().executeRequest(new SoDownloadFileRequest(url), responseListener);
    }

    public final void getCountryHotlineList(RequestCallback<ArrayList<SoCountryHotline>> responseListener) {
        Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        getApiClient().executeRequest(new SoCountryHotlineListRequest(), responseListener);
    }

    public final Call<?> getSupportedCurrencies(RequestCallback<SupportedCurrencies> responseListener) {
        Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        Call call = getApiClient().executeRequest(new SoPreferredCurrencyRequest(), responseListener);
        return call;
    }
}
