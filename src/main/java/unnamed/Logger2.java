/*
 * Debug logger contract with a static helper that fills in a default printTime for callers passing
 * a bitmask of omitted arguments.
 */
package unnamed;

public interface Logger2 {
    void addDebugMessage(String text, boolean printTime);

    void setOptions(boolean enable, boolean toast, boolean log);

    final class DebugLoggerDefaults {
        // Default-argument bridge: bit 2 of the mask means printTime takes its default value.
        public static void addDebugMessage(Logger2 logger, String text, boolean printTime, int mask, Object marker) {
            // E.g. mask 2 with printTime true still logs with printTime false. Any non-null marker
            // throws instead of logging.
            if(marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addDebugMessage");
            } else {
                if((mask & 2) != 0) {
                    printTime = false;
                }

                logger.addDebugMessage(text, printTime);
            }
        }
    }
}
