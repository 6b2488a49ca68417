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
    protected Object getCountryIsoObject(Context context) throws com.adyen.threeds2.internal.c.a.c {
        Object networkCountryIso;
        networkCountryIso = readNetworkCountryIso(context);
        return networkCountryIso;
    }

    @SuppressLint({"MissingPermission"})
    protected String readNetworkCountryIso(Context context) throws com.adyen.threeds2.internal.c.a.c {
        return getTelephonyManager(context).getNetworkCountryIso();
    }
}
