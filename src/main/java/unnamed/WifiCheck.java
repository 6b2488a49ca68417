package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public abstract class WifiCheck extends DeviceParameter {
    protected abstract Object queryStatus(Context context) throws ParameterUnavailableException;

    @Override
    public Object getValue(Context context) throws ParameterUnavailableException {
        return queryStatus(context);
    }

    WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
