package unnamed;

import android.content.Context;

import java.util.Locale;

/** Country helpers: the name of a country (ISO code) in the user's language. */
public final class CountryUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The country's name in the language of the context's locale; "" for an empty code. */
        public final String getCountryName(Context context, String countryCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (countryCode == null || countryCode.isEmpty()) {
                return "";
            }
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            return new Locale("", countryCode).getDisplayCountry(locale);
        }
    }
}
