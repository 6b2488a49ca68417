package unnamed;

import android.content.Context;

/**
 * A runnable task {@link Runnable} which when scheduled, will trigger rotation of log files.
 */
public class FileRollOverTask implements Runnable {

	private final Context context;
	private final RollingFileAppender rollingFileAppender;

	public FileRollOverTask(Context context, RollingFileAppender rollingFileAppender) {
		this.context = context;
		this.rollingFileAppender = rollingFileAppender;
	}

	@Override
	public void run() {
		// Any exception is logged and not rethrown, so it never leaves run().
		try {
			InternalLog.info(context, "Performing time based file roll over.");
			// A roll over that reports failure cancels further time-based roll over.
			if (!rollingFileAppender.rollFileOver()) {
				rollingFileAppender.cancelTimeBasedFileRollOver();
			}
		} catch (Exception e) {
			InternalLog.error(context, "Failed to roll over file", e);
		}
	}

}
