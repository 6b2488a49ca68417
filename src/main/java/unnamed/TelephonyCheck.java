package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class TelephonyCheck extends DeviceParameter {
    protected abstract Object queryCapability(Context context) throws ParameterUnavailableException;

    @Override
    public Object getValue(Context context) throws ParameterUnavailableException {
        return queryCapability(context);
    }

    TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
