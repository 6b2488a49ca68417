/*
 * Retry decision, retry limit and per-attempt delay consulted by the API client.
 */
package com.draledor.paymentsdk.restservice;

public interface SxRetryPolicy {

    boolean shouldRetry(Throwable error, int retriesYet);

    int getRetryCount();

    long getDelayBeforeRetry(int attempt);
}
