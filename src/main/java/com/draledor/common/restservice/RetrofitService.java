/*
 * Builds a Retrofit endpoint from an HTTP client and converters supplied by the subclass, then
 * runs requests asynchronously with error mapping and retries. initService must run before any
 * other method, because it sets the client, executor, endpoint and handler list that the rest
 * read, and the no-argument constructor leaves them null. executeRequest wraps the first call in a
 * CallWrapper. Its callback passes each failure or unsuccessful response through the error
 * handlers, asks the request's retry policy whether to try again, and otherwise reports to the
 * RequestCallback.
 */
package com.draledor.common.restservice;

import android.content.Context;

import com.draledor.common.restservice.error.ErrorHandler;
import com.draledor.common.restservice.error.SxErrorHandler2;
import com.draledor.common.restservice.error.SxServerResponseException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public abstract class RetrofitService<Endpoint> {

  private OkHttpClient httpClient;
  private Endpoint endpoint;
  private ThreadPoolExecutor executor;
  private List<ErrorHandler> errorHandlers;

  public RetrofitService() {}

  public RetrofitService(Class<Endpoint> clazz, ServiceSettings settings) {
    initService(clazz, settings);
  }

  protected abstract OkHttpClient createHttpClient(Context context);

  protected abstract Converter.Factory createConverterFactory();

  protected Converter.Factory createXmlConverterFactory() {
    return SimpleXmlConverterFactory.create();
  }

  protected ThreadPoolExecutor createCallbackExecutor() {
    return new ScheduledThreadPoolExecutor(3);
  }

  public void cancelAllRequestsAndClearCaches() {
    httpClient.dispatcher().cancelAll();
    // A core pool size of 0 lets idle callback threads end instead of staying alive.
    executor.setCorePoolSize(0);
    if(httpClient.cache() == null) return;
    try {
      httpClient.cache().evictAll();
      cleanDirectory(httpClient.cache().directory());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void clearCache() {
    if(httpClient.cache() == null) return;
    try {
      httpClient.cache().evictAll();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Marks each direct child for deletion only when the JVM exits, without visiting subdirectory
   * contents. A null from listFiles, such as on an I/O error, ends it early.
   */
  private void cleanDirectory(File directory) {
    if (directory.exists() && directory.isDirectory()) {
      File[] files = directory.listFiles();
      if(files == null) return;
      for (File file : files) {
        file.deleteOnExit();
      }
    }
  }

  public Endpoint getEndpoint() {
    return endpoint;
  }

  /**
   * Handlers are checked in list order, and the first whose isHandlingError is true maps the
   * error. If none matches, the original error is returned.
   */
  private Throwable handleError(Throwable error, Request request) {
    for (ErrorHandler handler : errorHandlers) {
      if (handler.isHandlingError(error)) {
        return handler.handleError(error, request);
      }
    }
    return error;
  }

  public <ResponseType> Call executeRequest(final SxBaseRetrofitRequest<Endpoint, ResponseType> request, final RequestCallback<ResponseType> callback) {
    final CallWrapper<ResponseType> callWrapper = new CallWrapper<>(request.execute(endpoint));
    callWrapper.enqueue(new Callback<ResponseType>() {

      // The policy is read once, and attemptCount lives in this single callback object, which is
      // re-enqueued for every retry, so the count spans all attempts.
      final RetryPolicy retryPolicy = request.getRetryPolicy();

      private int attemptCount = 0;

      private boolean retryOnError(Throwable error) {
        // With getRetryCount 2, failures seen at counts 0 and 1 are retried, while the third
        // failure, at count 2, goes to the caller. shouldRetry sees the count before the increment
        // and getDelayBeforeRetry sees it after.
        if (retryPolicy.shouldRetry(error, attemptCount) && attemptCount < retryPolicy.getRetryCount()) {
          attemptCount++;
          long delayBeforeRetry = retryPolicy.getDelayBeforeRetry(attemptCount);
          // A retrofit Call runs only once, so each retry builds a new call and stores it in the
          // wrapper, which lets cancel reach it.
          Call<ResponseType> newCall = request.execute(endpoint);
          callWrapper.setRetrofitCall(newCall);
          if (delayBeforeRetry > 0) {
            final Callback<ResponseType> retryCallback = this;
            new Timer().schedule(new TimerTask() {
              @Override
              public void run() {
                callWrapper.enqueue(retryCallback);
              }
            }, delayBeforeRetry);
          } else {
            callWrapper.enqueue(this);
          }
          return true;
        }
        return false;
      }

      @Override
      public void onFailure(Call<ResponseType> call, Throwable t) {
        // A cancelled call is reported as cancelled, with no error mapping or retry.
        if (call.isCanceled()) {
          callback.onCanceled(t);
          return;
        }
        Throwable error = handleError(t, call.request());
        if (!retryOnError(error)) {
          callback.onFailure(error);
        }
      }

      @Override
      public void onResponse(Call<ResponseType> call, Response<ResponseType> response) {
        if (call.isCanceled()) {
          callback.onCanceled(null);
          return;
        }
        try {
          // This request hook runs before the success check. Anything it throws may be retried,
          // and if it is not, it reaches onFailure without passing through the error handlers.
          request.onResponse(response);
        } catch (Throwable t) {
          if (!retryOnError(t)) {
            t.printStackTrace();
            callback.onFailure(t);
          }
          return;
        }
        if (!response.isSuccessful()) {
          // An unsuccessful HTTP status is wrapped and mapped by the error handlers before the
          // retry decision.
          Throwable apiResponseException = handleError(new SxServerResponseException(response), response.raw().request());
          if (!retryOnError(apiResponseException)) {
            callback.onFailure(apiResponseException);
          }
          return;
        }
        if (callback instanceof RawBodyCallback) {
          ((RawBodyCallback) callback).onRawSuccess((ResponseBody) response.body());
        } else {
          callback.onSuccess(response.body());
        }
      }
    });
    return callWrapper;
  }

  public final void initService(Class<Endpoint> clazz, ServiceSettings settings) {
    httpClient = createHttpClient(settings.getApplicationContext());
    executor = createCallbackExecutor();
    // Retrofit asks converter factories in the order they were added, so RawBodyConverterFactory
    // gets the first chance before the switching factory.
    endpoint = new Retrofit.Builder()
        .baseUrl(settings.getBaseUrl())
        .addConverterFactory(new RawBodyConverterFactory())
        .addConverterFactory(new SwitchingConverterFactory(createConverterFactory(), createXmlConverterFactory()))
        .callbackExecutor(executor)
        .callFactory(httpClient)
        .build()
        .create(clazz);
    // Each init resets the handlers to a fresh list holding only the default handler.
    // setErrorHandlers replaces the whole list, which drops the default unless the new list
    // includes it.
    errorHandlers = new ArrayList<>();
    errorHandlers.add(new SxErrorHandler2()); // add default error handler
  }

  public final void setErrorHandlers(List<ErrorHandler> errorHandlers) {
    this.errorHandlers = errorHandlers;
  }

}
