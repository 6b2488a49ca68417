/*
 * Contract for a component that shows the user's position. Callers can check isLocationEnabled,
 * push a fix through updateUserPosition, clear it, or set a status message. UserPositionDefaults
 * lets callers leave out the trailing arguments of updateUserPosition.
 */
package unnamed;

public interface UserPositionListener {

    boolean isLocationEnabled();

    void clearUserPosition();

    void updateUserPosition(double latitude, double longitude, double accuracy, float heading, String statusMessage);

    void setStatusMessage(String title);

    final class UserPositionDefaults {
        // Calls updateUserPosition with defaults for the parameters flagged in mask.
        public static void updateUserPosition(UserPositionListener listener, double latitude, double longitude, double accuracy, float heading, String statusMessage, int mask, Object superCall) {
            // Any non-null superCall throws before any default is applied.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUserPosition");
            }
            // Bits 4, 8 and 16 default accuracy to 1.0, heading to 90f and statusMessage to "".
            // Latitude and longitude are always passed through. For example, mask 12 yields
            // accuracy 1.0 and heading 90f but keeps the given statusMessage.
            double accuracy2 = (mask & 4 /*0b100*/) != 0 ? 1.0 : accuracy;
            float heading2 = (mask & 8 /*0b1000*/) != 0 ? 90f : heading;
            String statusMessage2 = (mask & 16 /*0b10000*/) != 0 ? "" : statusMessage;
            listener.updateUserPosition(latitude, longitude, accuracy2, heading2, statusMessage2);
        }
    }
}
