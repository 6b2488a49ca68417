/*
 * Supplies the ISO country code of the mobile network the device is registered on, read through
 * the base class's TelephonyManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public final class SimCountryProvider extends CountryProvider {
    @Override
    public String getCountryKey() {
        return StringDecoder.decodeString(374);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    protected Object getCountryIsoObject(Context context) throws ParameterUnavailableException {
        Object networkCountryIso;
        networkCountryIso = readNetworkCountryIso(context);
        return networkCountryIso;
    }

    /**
     * May return an empty string, for example when no network is registered; subclasses can
     * override this read.
     */
    @SuppressLint({"MissingPermission"})
    protected String readNetworkCountryIso(Context context) throws ParameterUnavailableException {
        return getTelephonyManager(context).getNetworkCountryIso();
    }
}
