/*
 * Builds the Retrofit client for the payment endpoints from a PaymentApiClientConfig. The
 * constructor records the fixed headers and registers PaymentApiErrorHandler. The base class calls
 * the overridden factory methods for the Gson converter and the OkHttp client. Requests pass first
 * through the application interceptor, which copies the recorded headers. They then pass through
 * network interceptors, which add a correlation id and, in debug builds, Stetho inspection.
 */
package com.draledor.paymentsdk.api;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;
import com.draledor.paymentsdk.BuildConfig;
import com.draledor.paymentsdk.restservice.SxBaseApiClient;
import com.draledor.paymentsdk.restservice.error.SxErrorHandler;
import com.draledor.paymentsdk.restservice.serialization.LocalDateMarshaller;
import com.draledor.paymentsdk.restservice.serialization.ZonedDateTimeMarshaller;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.CollectionUtils;
import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class PaymentApiClient extends SxBaseApiClient<PaymentApiEndpoint> {
    public static final Companion Companion = new Companion((DefaultArgsMarker) null);
    public static final String HEADER_CORRELATION_ID = "correlation-id";
    public static final String HEADER_LANGUAGE = "Accept-Language";
    public static final String HEADER_SOURCE = "x-source-system";
    public static final String HEADER_SOURCE_VALUE = "android";
    public static final String HEADER_USER_AGENT = "User-Agent";
    /**
     * Filled only in the constructor and read on each request by the header interceptor; a
     * repeated name would overwrite the earlier value.
     */
    private final HashMap<String, String> headers = new HashMap<>();

    public PaymentApiClient(PaymentApiClientConfig clientConfig) {
        super(PaymentApiEndpoint.class, clientConfig);
        Intrinsics.checkNotNullParameter(clientConfig, "clientConfig");
        // Language and user agent come from the config; the source header is always the constant
        // value.
        addHeader(HEADER_LANGUAGE, clientConfig.getLanguage());
        addHeader(HEADER_USER_AGENT, clientConfig.getUserAgent());
        addHeader(HEADER_SOURCE, HEADER_SOURCE_VALUE);
        setErrorHandlers(CollectionUtils.toList(new SxErrorHandler[]{new PaymentApiErrorHandler(clientConfig.getApplicationContext())}));
    }

    private final void addHeader(String name, String value) {
        this.headers.put(name, value);
    }

    /**
     * The interceptor reads the map when each request runs, not when it is built, so it sees every
     * header added in the constructor.
     */
    private final Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                for (String name : PaymentApiClient.this.headers.keySet()) {
                    // addHeader appends, so a request that already has one of these names ends up
                    // with two values; iteration order of the HashMap is unspecified.
                    builder.addHeader(name, (String) PaymentApiClient.this.headers.get(name));
                }
                return chain.proceed(builder.build());
            }
        };
    }

    @Override
    public Converter.Factory createConverterFactory() {
        // Registers custom adapters for ZonedDateTime and LocalDate so these types are converted
        // in JSON bodies by the marshallers instead of by Gson's defaults.
        GsonConverterFactory create = GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeMarshaller()).registerTypeAdapter(LocalDate.class, new LocalDateMarshaller()).create());
        Intrinsics.checkNotNullExpressionValue(create, "GsonConverterFactory.cre…               .create())");
        return create;
    }

    @Override
    protected OkHttpClient createHttpClient(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Uses 30-second read and connect timeouts, retries on connection failure and has no
        // response cache. Header copying is an application interceptor and runs once per call. The
        // correlation id is a network interceptor, so each network attempt, such as a retry or
        // redirect, gets its own id.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(30L, TimeUnit.SECONDS).connectTimeout(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true).cache(null).addInterceptor(createHeaderInterceptor()).addNetworkInterceptor(createCorrelationIdHeaderInterceptor());
        // Stetho is added only when BuildConfig.DEBUG is set.
        if (BuildConfig.DEBUG) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        OkHttpClient build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        return build;
    }

    private final Interceptor createCorrelationIdHeaderInterceptor() {
        return PaymentApiClient$createCorrelationIdHeaderInterceptor$1.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
