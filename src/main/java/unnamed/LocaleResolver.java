/*
 * A singleton that reports the current locale from a context's resource configuration, choosing
 * which API to read by platform level.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class LocaleResolver {

    public static final LocaleResolver INSTANCE = new LocaleResolver();

    private LocaleResolver() {
    }

    public final Locale getLocale(Context context) {
        Locale defaultLocale;
        Intrinsics.checkParameterIsNotNull(context, "context");
        // On API 24 and above the first entry of the configuration's locale list is used. If that
        // entry is null, the not-null check throws rather than falling back.
        if (Build.VERSION.SDK_INT >= 24) {
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull((Object) resources, "context.resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkExpressionValueIsNotNull((Object) configuration, "context.resources.configuration");
            defaultLocale = configuration.getLocales().get(0);
            Intrinsics.checkExpressionValueIsNotNull((Object) defaultLocale, "context.resources.configuration.locales[0]");
        } else {
            Locale locale = context.getResources().getConfiguration().locale;
            // Older platforms read the single configuration locale and fall back to Locale.GERMANY
            // only when it is null.
            if (locale == null) {
                locale = Locale.GERMANY;
                Intrinsics.checkExpressionValueIsNotNull((Object) locale, "Locale.GERMANY");
            }
            defaultLocale = locale;
        }
        return defaultLocale;
    }
}
