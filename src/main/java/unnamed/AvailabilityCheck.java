package unnamed;

import android.content.Context;

/** Tells whether a condition holds on this device (AvailabilityProvider). */
public interface AvailabilityCheck {
    boolean isAvailable(Context context);
}
