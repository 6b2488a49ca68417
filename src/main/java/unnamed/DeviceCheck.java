package unnamed;

import android.content.Context;

import com.adyen.threeds2.Warning;

/** A security check of the 3DS2 SDK: its warning id, text and severity, and whether it finds its condition on this device. */
abstract class DeviceCheck {
    abstract String getName();

    abstract String getLabel();

    abstract Warning.Severity getPriority();

    abstract boolean isAvailable(Context context);
}
