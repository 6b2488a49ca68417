/*
 * Reports, as a Boolean under a decoded name, whether Wi-Fi scanning stays available even while
 * Wi-Fi is off. The base class supplies the WifiManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public final class WifiScanCheck extends WifiCheck {

  @Override
  public String getName() {
    return StringDecoder.decodeString(310);
  }

  @SuppressLint("MissingPermission")
  @Override
  protected Object queryStatus(Context context) throws ParameterUnavailableException {
    return checkWifiScanAvailable(context);
  }

  @SuppressLint("MissingPermission")
  protected Boolean checkWifiScanAvailable(Context context) throws ParameterUnavailableException {
    // Below API 18 the value cannot be read, so a platform-version error is thrown instead of
    // returning false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      throw new ParameterUnavailableException(ParameterUnavailableException.Reason.PLATFORM_VERSION, null);
    }

    return getWifiManager(context).isScanAlwaysAvailable();
  }
}
