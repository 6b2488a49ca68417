package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class CountryProvider extends DeviceParameter {
    public abstract String getCountryKey();

    protected abstract Object getCountryIsoObject(Context context) throws ParameterUnavailableException;

    @Override
    public String getName() {
        return getCountryKey();
    }

    @Override
    public Object getValue(Context context) throws ParameterUnavailableException {
        return getCountryIsoObject(context);
    }

    TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
