/*
 * Maps the number of failures so far to a wait time in milliseconds.
 */
package unnamed;

public interface DelayProvider {

    long getDelayMillis(int failureCount);

}
