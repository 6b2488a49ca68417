/*
 * Reports, as a Boolean under a decoded name, whether the device's telephony service supports SMS.
 * The base class supplies the TelephonyManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public final class SmsCapabilityCheck extends TelephonyCheck {

  @Override
  public String getName() {
    return StringDecoder.decodeString(375);
  }

  @SuppressLint("MissingPermission")
  @Override
  protected Object queryCapability(Context context) throws ParameterUnavailableException {

    return checkSmsCapable(context);
  }

  @SuppressLint("MissingPermission")
  protected Boolean checkSmsCapable(Context context) throws ParameterUnavailableException {
    // Below API 21 the value cannot be read, so a platform-version error is thrown instead of
    // returning false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      throw new ParameterUnavailableException(ParameterUnavailableException.Reason.PLATFORM_VERSION, null);
    }
    return getTelephonyManager(context).isSmsCapable();
  }
}
