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
  protected Object queryCapability(Context context) throws com.adyen.threeds2.internal.c.a.c {

    return checkSmsCapable(context);
  }

  @SuppressLint("MissingPermission")
  protected Boolean checkSmsCapable(Context context) throws com.adyen.threeds2.internal.c.a.c {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      throw new com.adyen.threeds2.internal.c.a.c(com.adyen.threeds2.internal.c.a.c.a.c, null);
    }
    return getTelephonyManager(context).isSmsCapable();
  }
}
