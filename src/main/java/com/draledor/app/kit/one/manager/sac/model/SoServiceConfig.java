/*
 * Carries the settings that code reads through ServiceSettings: application context, base URL,
 * language, platform, user agent, access token, debug flag, device locale, client id and extra
 * headers. All of them are fixed at construction except baseUrl, which setBaseUrl can replace. The
 * two mock-server TLS objects start null and change only through their setters. Getters return the
 * stored references, so the headers map passed in is the same object callers later read.
 */
package com.draledor.app.kit.one.manager.sac.model;

import android.content.Context;

import com.draledor.common.restservice.ServiceSettings;

import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.MapFactory;

public final class SoServiceConfig implements ServiceSettings {
    private final String accessToken;
    private final Map<String, String> additionalHeaders;
    private final Context applicationContext;
    private String baseUrl;
    private final String clientId;
    private final String deviceLocale;
    private final boolean isDebuggable;
    private final String language;
    /**
     * Both mock-server fields start null and are set independently by their own setters, so either
     * one can be present without the other.
     */
    private SSLSocketFactory mockServerSSLSocketFactory;
    private X509TrustManager mockServerTrustManager;
    private final String platform;
    private final String userAgent;

    /**
     * Every reference argument except accessToken goes through Intrinsics.b with its parameter
     * name. accessToken is stored without that call.
     */
    public SoServiceConfig(Context applicationContext, String baseUrl, String language, String platform, String userAgent, String accessToken, boolean isDebuggable, String deviceLocale, String clientId, Map<String, String> additionalHeaders) {
        Intrinsics.b(applicationContext, "applicationContext");
        Intrinsics.b(baseUrl, "baseUrl");
        Intrinsics.b(language, "language");
        Intrinsics.b(platform, "platform");
        Intrinsics.b(userAgent, "userAgent");
        Intrinsics.b(deviceLocale, "deviceLocale");
        Intrinsics.b(clientId, "clientId");
        Intrinsics.b(additionalHeaders, "additionalHeaders");
        this.applicationContext = applicationContext;
        this.baseUrl = baseUrl;
        this.language = language;
        this.platform = platform;
        this.userAgent = userAgent;
        this.accessToken = accessToken;
        this.isDebuggable = isDebuggable;
        this.deviceLocale = deviceLocale;
        this.clientId = clientId;
        this.additionalHeaders = additionalHeaders;
    }

    @Override
    public Context getApplicationContext() {
        return this.applicationContext;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final boolean isDebuggable() {
        return this.isDebuggable;
    }

    public final String getDeviceLocale() {
        return this.deviceLocale;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final Map<String, String> getAdditionalHeaders() {
        return this.additionalHeaders;
    }

    @Override
    public String getBaseUrl() {
        return this.baseUrl;
    }

    public final SSLSocketFactory getMockServerSSLSocketFactory() {
        return this.mockServerSSLSocketFactory;
    }

    public final void setMockServerSSLSocketFactory(SSLSocketFactory mockServerSSLSocketFactory) {
        this.mockServerSSLSocketFactory = mockServerSSLSocketFactory;
    }

    public final X509TrustManager getMockServerTrustManager() {
        return this.mockServerTrustManager;
    }

    public final void setMockServerTrustManager(X509TrustManager mockServerTrustManager) {
        this.mockServerTrustManager = mockServerTrustManager;
    }

    /**
     * The new value passes through Intrinsics.b as the constructor's did, and later getBaseUrl
     * calls, including those made through ServiceSettings, return it.
     */
    public final void setBaseUrl(String url) {
        Intrinsics.b(url, "url");
        this.baseUrl = url;
    }

    /**
     * Bit 512 of defaultsMask, which is 1 << 9 for the tenth parameter, swaps the given map for
     * MapFactory.emptyMap(). No other bit is read, and all other arguments pass through. For
     * example, mask 512 with a null map still hands the MapFactory map to the main constructor.
     */
    public SoServiceConfig(Context applicationContext, String baseUrl, String language, String platform, String userAgent, String accessToken, boolean isDebuggable, String deviceLocale, String clientId, Map map, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(applicationContext, baseUrl, language, platform, userAgent, accessToken, isDebuggable, deviceLocale, clientId, (defaultsMask & 512) != 0 ? MapFactory.emptyMap() : map);
    }
}
