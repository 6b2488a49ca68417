package com.draledor.common.restservice;

/**
 * RetrofitService retries only if shouldRetry is true and the attempt count is below
 * getRetryCount. The delay is then asked for starting at count 1.
 */
public interface RetryPolicy {

  /**
   * Returns true if a failed call should be retried using the policy's configured settings.
   *
   * @param throwable    the throwable that failed the call
   * @param currentRetryCount number of times that the call has been retried
   */
  boolean shouldRetry(Throwable throwable, int currentRetryCount);

  /**
   * Maximum number of times a call should be retried, not including the first attempt.
   */
  int getRetryCount();

  /**
   * Returns the delay before making next retry attempt.
   */
  long getDelayBeforeRetry(int currentRetryCount);

}
