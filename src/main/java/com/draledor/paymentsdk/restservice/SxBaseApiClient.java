/*
 * Base client that builds a Retrofit endpoint from a service config and runs requests against it.
 * executeRequest asks a request object for a Call and enqueues it. On each outcome it runs the
 * request's response hook, maps errors through the first matching error handler, consults the
 * request's retry policy and then notifies the listener. The empty-body converter is registered
 * ahead of Gson, so an empty successful body arrives as null. Callbacks run on the client's thread
 * pool.
 */
package com.draledor.paymentsdk.restservice;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.draledor.paymentsdk.restservice.error.SxDefaultErrorHandler;
import com.draledor.paymentsdk.restservice.error.SxErrorHandler;
import com.draledor.paymentsdk.restservice.error.SxServerResponseException;
import com.draledor.paymentsdk.restservice.error.SxServerSideException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class SxBaseApiClient<Endpoint> {

    private OkHttpClient httpClient;
    private ThreadPoolExecutor executor;
    private Endpoint endpoint;
    private List<SxErrorHandler> errorHandlers;


    /**
     * The constructor calls the overridable create methods, so subclass overrides run before the
     * subclass's own fields are initialised.
     */
    public SxBaseApiClient(Class<Endpoint> endpointClass, SxBaseServiceConfig serviceConfig) {
        this.httpClient = createHttpClient(serviceConfig.getApplicationContext());
        this.executor = createCallbackExecutor();
        this.endpoint = new Retrofit.Builder().
                baseUrl(serviceConfig.getBaseUrl()).
                addConverterFactory(new NullOnEmptyConverterFactory()).
                addConverterFactory(createConverterFactory()).
                callbackExecutor(this.executor).
                client(this.httpClient).
                build().
                create(endpointClass);
        errorHandlers = new ArrayList<>();
        errorHandlers.add(new SxDefaultErrorHandler());
    }

    /**
     * Returns the result of the first handler whose isHandlingError is true. If no handler
     * matches, or the matching handler returns null, the original throwable is returned. Once one
     * handler matches, later handlers are not tried.
     */
    final Throwable handleError(Throwable e) {
        SxErrorHandler errorHandler;
        Iterator<SxErrorHandler> it = errorHandlers.iterator();

        // first handler that accepts the error, or null
        do {
            if (!it.hasNext()) {
                errorHandler = null;
                break;
            }

            errorHandler = it.next();
        } while (!errorHandler.isHandlingError(e));

        if (errorHandler != null) {
            Throwable transformedError = errorHandler.handleError(e);
            if (transformedError != null) {
                return transformedError;
            }
        }
        return e;
    }

    /**
     * Replaces the whole list, including the default handler. The list must not be null, because
     * handleError iterates it.
     */
    public final void setErrorHandlers(List<SxErrorHandler> errorHandlers) {
        this.errorHandlers = errorHandlers;
    }

    /**
     * Retrofit delivers callbacks on this executor, so listeners run on one of its three pool
     * threads.
     */
    protected ThreadPoolExecutor createCallbackExecutor() {
        return new ScheduledThreadPoolExecutor(3);
    }

    protected OkHttpClient createHttpClient(Context applicationContext) {
        return new OkHttpClient.Builder().build();
    }

    protected Converter.Factory createConverterFactory() {
        return GsonConverterFactory.create(new GsonBuilder().create());
    }

    /**
     * shutdownNow stops callback delivery for calls in flight, and nothing here recreates the
     * executor. Cache eviction and directory removal follow only when the HTTP client has a cache.
     */
    public final void cancelAllRequestsAndClearCaches() {
        executor.shutdownNow();
        if (httpClient.cache() == null) {
            return;
        }
        try {
            Cache cache = httpClient.cache();
            if (cache != null) {
                cache.evictAll();
            }
            Cache cacheDirectory = httpClient.cache();
            File directoryOfCacheFile = cacheDirectory != null ? cacheDirectory.directory() : null;
            if (directoryOfCacheFile != null) {
                directoryOfCacheFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final <ResponseType> Call<?> executeRequest(final SxBaseRetrofitRequest<? super Endpoint, ResponseType> request,
                                                       final ResponseReceivedListener<? super ResponseType> listener) {

        // The call is enqueued and also returned so the caller can cancel it. Cancelling it does
        // not reach clones that a retry has enqueued.
        Call<ResponseType> call = request.execute(this.endpoint);
        call.enqueue(new Callback<ResponseType>() {

            // One callback instance is reused for every retried clone, so retries counts attempts
            // across the whole request.
            private final SxRetryPolicy retryPolicy = request.getRetryPolicy();
            private int retries;

            @Override
            public void onFailure(Call<ResponseType> call, Throwable cause) {
                if (call.isCanceled()) {
                    return;
                }

                Throwable cause2 = handleError(cause);
                if (!this.checkAndPerformRetry(call, cause2)) {
                    listener.onFailure(cause2);
                }
            }

            @Override
            public void onResponse(Call<ResponseType> call, Response<ResponseType> response) {
                if (call.isCanceled()) {
                    return;
                }

                try {
                    // The request's hook runs before the status check, for failed responses too.
                    // Anything it throws goes to the retry policy and then to the listener,
                    // without passing through handleError.
                    request.onResponse(response);
                } catch (Throwable e) {
                    if (!checkAndPerformRetry(call, e)) {
                        listener.onFailure(e);
                    }
                    return;
                }

                if (!response.isSuccessful()) {
                    Throwable error = handleError(new SxServerResponseException(response));
                    if (!this.checkAndPerformRetry(call, error)) {
                        listener.onFailure(error);
                    }
                    return;
                }

                // An EmptyResponseBody listener succeeds on any 2xx response. Other listeners
                // treat a null body, including an empty body nulled by the converter, as a
                // server-side failure with code 500.
                if (listener instanceof EmptyResponseReceivedListener) {
                    ((EmptyResponseReceivedListener) listener).onSuccess(new EmptyResponseBody(response.code()));
                } else {
                    ResponseType body = response.body();
                    if (body != null) {
                        listener.onSuccess(body); // *** RETURN SUCCESS ***
                    } else {
                        listener.onFailure(new SxServerSideException("response has no body. Think of using EmptyResponseReceivedListener if you want to handle this case as success", 500));
                    }
                }
            }

            private boolean checkAndPerformRetry(final Call<ResponseType> call, Throwable error) {
                // Retries only when the policy accepts the error and fewer than getRetryCount
                // retries have run. With a count of 2, the first two failures are retried with
                // delays for attempts 1 and 2, and the third failure reaches the listener.
                boolean retry = retryPolicy.shouldRetry(error, this.retries) && this.retries < retryPolicy.getRetryCount();
                if (!retry) {
                    return false;
                } else {
                    this.retries++;
                    long delay = retryPolicy.getDelayBeforeRetry(this.retries);
                    // A Call runs only once, so each retry enqueues a clone. With a positive delay
                    // the clone is scheduled on a new Timer; otherwise it is enqueued at once.
                    if (delay > 0L) {
                        final Callback<ResponseType> thisCallback = this;
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                call.clone().enqueue(thisCallback);
                            }
                        }, delay);
                    } else {
                        call.clone().enqueue(this);
                    }

                    return true;
                }
            }
        });

        return call;
    }

    public final Endpoint getEndpoint() {
        return endpoint;
    }

    public final void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }
}
