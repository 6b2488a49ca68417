/*
 * Retry policy that always declines, so the API client sends the first failure straight to the
 * listener.
 */
package com.draledor.paymentsdk.restservice;

public final class NoRetryPolicy implements SxRetryPolicy {

    @Override
    public boolean shouldRetry(Throwable error, int retriesYet) {
        return false;
    }

    @Override
    public long getDelayBeforeRetry(int attempt) {
        return 0;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }
}
