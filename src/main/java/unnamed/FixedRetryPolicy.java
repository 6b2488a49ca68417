/*
 * Retry policy allowing a fixed number of retries, each after the same one-second delay, whatever
 * the error.
 */
package unnamed;

import com.draledor.common.restservice.RetryPolicy;

public class FixedRetryPolicy implements RetryPolicy {

	private final int maxAttempts;

	public FixedRetryPolicy(int maxAttempts) {
		this.maxAttempts = maxAttempts;
	}

	@Override
	public boolean shouldRetry(Throwable throwable, int currentRetryCount) {
		// With maxAttempts 3, counts 0 to 2 retry and 3 stops.
		return currentRetryCount < maxAttempts;
	}

	@Override
	public int getRetryCount() {
		return maxAttempts;
	}

	@Override
	public long getDelayBeforeRetry(int currentRetryCount) {
		return 1000L;
	}
}
