package unnamed;

import android.content.Context;

/**
 * This class checks whether the device is running in safe mode
 */
public class SafeModeChecker extends PackageManagerCheck {

    @Override
    public Object isSafeModeEnabled(Context context) throws ParameterUnavailableException {

        return querySafeMode(context);
    }

    /**
     * Returns the PackageManager's safe-mode flag, boxed so the check can return it as Object.
     */
    public Boolean querySafeMode(Context context) {
        return getPackageManager(context).isSafeMode();
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(306);
    }
}
