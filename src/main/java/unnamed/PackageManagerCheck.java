package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class PackageManagerCheck extends DeviceParameter {
    public abstract Object isSafeModeEnabled(Context context) throws ParameterUnavailableException;

    @Override
    public Object getValue(Context context) throws ParameterUnavailableException {
        return isSafeModeEnabled(context);
    }

    PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }
}
