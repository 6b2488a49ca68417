package com.draledor.common.restservice;

/**
 * Default retry policy which is used when no retry policy is set explicitly on a request, so calls
 * are never retried by default.
 */
public class NoRetryPolicy implements RetryPolicy {

  @Override
  public boolean shouldRetry(Throwable throwable, int currentRetryCount) {
    // Always false, so a failed call goes straight to the callback's onFailure.
    return false;
  }

  @Override
  public int getRetryCount() {
    return 0;
  }

  @Override
  public long getDelayBeforeRetry(int currentRetryCount) {
    return 0;
  }

}
