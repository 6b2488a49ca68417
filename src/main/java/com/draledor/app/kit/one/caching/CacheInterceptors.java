// OkHttp interceptors that let a request be answered from the HTTP cache alone and keep responses in that cache.
package com.draledor.app.kit.one.caching;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheInterceptors {

    /** Request header, set by an endpoint's requestCacheOnly argument: "true" asks for the cached response only. */
    public static final String HEADER_CACHE_ONLY = "X-Cache-Only";

    private CacheInterceptors() {
    }

    /**
     * Application interceptor: a request whose {@link #HEADER_CACHE_ONLY} is "true" is answered from the cache
     * (however stale) and fails with {@link NoCacheHitException} when the cache holds nothing for it.
     */
    public static Interceptor createCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String cacheOnly = request.header(HEADER_CACHE_ONLY);
                if (cacheOnly == null) {
                    return chain.proceed(request);
                }
                Request.Builder builder = request.newBuilder().removeHeader(HEADER_CACHE_ONLY);
                if (!Boolean.parseBoolean(cacheOnly)) {
                    return chain.proceed(builder.build());
                }
                Response response = chain.proceed(builder.cacheControl(CacheControl.FORCE_CACHE).build());
                if (response.code() == 504 && response.cacheResponse() == null && response.networkResponse() == null) {
                    response.close();
                    throw new NoCacheHitException(request.url().toString());
                }
                return response;
            }
        };
    }

    /**
     * Network interceptor: a response that says nothing about caching is stored, stale at once, so that later
     * requests still go to the server while a cache-only request can have it.
     */
    public static Interceptor createNetworkCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                if (response.header("Cache-Control") != null) {
                    return response;
                }
                return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "max-age=0").build();
            }
        };
    }
}
