package unnamed;

import android.content.Context;

interface AvailabilityCheck {
    boolean isAvailable(Context context);
}
