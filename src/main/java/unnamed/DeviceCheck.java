package unnamed;

import android.content.Context;

/** A check of the device: its name, label, priority, and whether what it checks is there. */
abstract class DeviceCheck {
    abstract String getName();

    abstract String getLabel();

    abstract Warning.Severity getPriority();

    abstract boolean isAvailable(Context context);
}
