package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Logging API which delegates to one or more {@linkplain Tree trees} planted in to the static
 * {@linkplain #plant(Tree) forest}.
 */
public final class Logger {
    private static final Tree[] EMPTY_TREES = new Tree[0];
    /**
     * trees is changed only under its own lock. Each plant publishes a fresh array to the volatile
     * forest, so loggers iterate without locking.
     */
    private static final List<Tree> trees = new ArrayList<Tree>();

    /**
     * The trees in the forest.
     */
    static volatile Tree[] forest = EMPTY_TREES;

    /**
     * Log debug message. Delegates to all planted trees.
     *
     * @param message debug message.
     * @param args    (optional) arguments to format.
     * @see Tree#debug(String, Object...)
     */
    public static void d(String message, Object... args) {
        broadcastTree.debug(message, args);
    }

    /**
     * Log error message. Delegates to all planted trees.
     *
     * @param message error message.
     * @param args    (optional) arguments to format.
     * @see Tree#error(String, Object...)
     */
    public static void e(String message, Object... args) {
        broadcastTree.error(message, args);
    }

    /** Logs a failure that should never happen, under a tag. */
    public static void wtf(String tag, String message) {
        // The tag becomes part of the message text, not the tree tag. No args are passed, so a '%'
        // in the text is not formatted.
        broadcastTree.error(tag + ": " + message);
    }

    /**
     * Add a new logging tree.
     *
     * @param tree not null.
     */
    public static void plant(Tree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        // Planting the broadcaster would make it iterate itself and recurse without end.
        if (tree == broadcastTree) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        synchronized (trees) {
            trees.add(tree);
            // A new array each time, so a loop already running over the old forest is unaffected.
            forest = trees.toArray(new Tree[trees.size()]);
        }
    }

    /**
     * A {@link Tree} that delegates to all planted trees in the {@linkplain #forest forest}.
     */
    private static final Tree broadcastTree = new Tree() {
        @Override
        public void debug(String message, Object... args) {
            for (Tree tree : forest) {
                tree.debug(message, args);
            }
        }

        @Override
        public void error(String message, Object... args) {
            for (Tree tree : forest) {
                tree.error(message, args);
            }
        }

        @Override
        protected void write(int priority, String tag, String message, Throwable t) {
            // debug and error are overridden to delegate, so reaching write means a level method
            // lacks that override.
            throw new AssertionError("Missing override for log method.");
        }
    };

    /**
     * A facade for handling logging calls. Install instances via {@link Logger#plant plant()}.
     */
    public abstract static class Tree {
        /**
         * One tag per thread, taken by the next log call on that thread.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<String>();

        String popTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                // Removed after reading so the tag applies to a single message.
                explicitTag.remove();
            }
            return tag;
        }

        /**
         * Log an error message with optional format args.
         *
         * @param message error message.
         * @param args    (optional) arguments to format.
         */
        public void error(String message, Object... args) {
            log(Log.ERROR, null, message, args);
        }

        /**
         * Formats a message with the arguments.
         * <p>
         * This default implementation uses {@link java.util.Formatter}.
         *
         * @param messageFormat message format.
         * @param args          (optional) arguments to format.
         */
        protected String formatMessage(String messageFormat, Object[] args) {
            // Uses the default locale. A mismatch between format and args throws
            // IllegalFormatException. ("id=%d", {42}) gives "id=42".
            return String.format(messageFormat, args);
        }

        /**
         * Log a debug message with optional format args.
         *
         * @param message debug message.
         * @param args    (optional) arguments to format.
         */
        public void debug(String message, Object... args) {
            log(Log.DEBUG, null, message, args);
        }

        /**
         * Return whether a message at {@code priority} or {@code tag} should be logged.
         *
         * @deprecated Use {@link #isLoggable(String, int)}.
         */
        @Deprecated
        protected boolean isLevelLoggable(int level) {
            // By default every level is logged.
            return true;
        }

        /**
         * Return whether a message at {@code priority} or {@code tag} should be logged.
         */
        protected boolean isLoggable(String tag, int priority) {
            //noinspection deprecation
            return isLevelLoggable(priority);
        }

        /**
         * The throwable comes before the message, unlike the public methods.
         */
        private void log(int priority, Throwable t, String message, Object... args) {
            // Consume tag even when message is not loggable so that next message is correctly tagged.
            String tag = popTag();

            if (!isLoggable(tag, priority)) {
                return;
            }
            // An empty message is treated the same as null.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                // With only a throwable, its stack trace becomes the whole message.
                message = stackTraceToString(t);
            } else {
                // Formatting runs only when args are present, so "50%" with no args passes through
                // unchanged.
                if (args != null && args.length > 0) {
                    message = formatMessage(message, args);
                }
                if (t != null) {
                    // The stack trace is appended after a newline, following the formatted text.
                    message += "\n" + stackTraceToString(t);
                }
            }

            write(priority, tag, message, t);
        }

        private String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        /**
         * Write a log message to its destination. Called for all level-specific methods by default.
         *
         * @param priority Log level. See {@link Log} for constants.
         * @param tag      Explicit or inferred tag. May be {@code null}.
         * @param message  Formatted log message. May not be {@code null}.
         * @param t        Accompanying exceptions. May be {@code null}.
         */
        protected abstract void write(int priority, String tag, String message, Throwable t);
    }
}
