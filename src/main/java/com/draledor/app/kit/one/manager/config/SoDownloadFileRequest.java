/*
 * Carries one URL from the config manager to the endpoint's file download call. The URL is checked
 * for null and fixed at construction, and the raw response body is passed back.
 */
package com.draledor.app.kit.one.manager.config;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class SoDownloadFileRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    private final String url;

    public SoDownloadFileRequest(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        return endpoint.downloadFile(this.url);
    }
}
