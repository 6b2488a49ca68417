package unnamed;

public class FixedRetryPolicy implements RetryPolicy {

	public FixedRetryPolicy(int maxAttempts) {

	}
}
