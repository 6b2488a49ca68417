package unnamed;

import android.content.Context;

/** A device parameter that the 3DS2 SDK collects: its name and its value on this device. */
public abstract class DeviceParameter {
    public abstract String getName();

    public abstract Object getValue(Context context) throws ParameterUnavailableException;
}
