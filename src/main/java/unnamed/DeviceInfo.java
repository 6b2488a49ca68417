/*
 * Reports device details: the default locale's language code, checked for null before it is
 * returned, and a fixed device name.
 */
package unnamed;

import java.util.Locale;

public final class DeviceInfo {
    public final String getDeviceName() {
        return "device-name";
    }

    public final String getLanguage() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "Locale.getDefault().language");
        return language;
    }
}
