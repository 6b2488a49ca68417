/*
 * Retrofit service wiring for Google API endpoints that shares one OkHttp client and one Gson
 * converter factory across every instance through static fields. The converter factory is built
 * once when the class loads, from a Gson set up with a date format and deserializers for LatLng
 * and LatLngBounds. The HTTP client is created lazily on the first createHttpClient call, with
 * 30-second read and connect timeouts and a disk cache under the context's cache directory. That
 * same client is returned on every later call.
 */
package com.draledor.common.restservice.googleapi;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draledor.common.restservice.RetrofitService;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class GoogleApiService<Endpoint> extends RetrofitService<Endpoint> {

    /**
     * Shared by all instances; null until the first createHttpClient call, after which it is never
     * replaced.
     */
    private static OkHttpClient httpClient;
    private static Converter.Factory converterFactory;
    public static final Companion companion = new Companion((DefaultArgsMarker)null);

    public GoogleApiService(Class<Endpoint> endpointClass, GoogleApiServiceConfig serviceConfig) {
        super(endpointClass, serviceConfig);
        Intrinsics.checkNotNullParameter(endpointClass, "endpoint");
        Intrinsics.checkNotNullParameter(serviceConfig, "serviceConfig");
    }

    @Override
    protected Converter.Factory createConverterFactory() {
        return converterFactory;
    }

    @Override
    protected OkHttpClient createHttpClient(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        OkHttpClient client;
        // Later calls skip the build and return the stored client, even when a different context
        // is passed.
        if (httpClient == null) {
            File cacheDir = applicationContext.getCacheDir();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            File file = new File((Intrinsics.stringPlus(cacheDir != null ? cacheDir.toString() : null, "http")));
            long timeout = 30;
            TimeUnit unit = TimeUnit.SECONDS;
            // The OkHttp cache size is in bytes, so 10485760 is 10 × 1024 × 1024, or 10 MiB.
            OkHttpClient.Builder httpClientBuilder = builder.readTimeout(timeout, unit).connectTimeout(timeout, unit).cache(new Cache(file, 10485760L));

            httpClient = httpClientBuilder.build();
            client = httpClient;
        } else {
            client = httpClient;
        }

        return client;
    }

    static {
        // Runs once at class load, so createConverterFactory never returns null.
        converterFactory = GsonConverterFactory.create(Companion.createGson2(companion));
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public static final Gson createGson2(Companion companion) {
            return companion.buildGson();
        }

        private final Gson buildGson() {
            Gson gson = (new GsonBuilder())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:sssZ")
                    .registerTypeAdapter(LatLng.class, new GoogleLatLngDeserializer())
                    .registerTypeAdapter(LatLngBounds.class, new GoogleLatLngBoundsDeserializer())
                    .create();
            return gson;
        }
    }
}
