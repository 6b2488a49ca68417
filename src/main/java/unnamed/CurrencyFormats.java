/*
 * Formats money amounts as currency text and caches one NumberFormat per default-locale country
 * and currency code. getFormat builds a key, returns a cached format if one exists, and otherwise
 * creates, stores and returns a new one. format is a shortcut that looks up the format and applies
 * it to a double.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public class CurrencyFormats {
    private static final HashMap<String, NumberFormat> formatCache = new HashMap<>();

    /**
     * Key joins the default locale's country and the code, e.g. country "DE" with "EUR" gives
     * "DE_EUR", so changing the default country builds a fresh format.
     */
    private static String localeKey(String currencyCode) {
        return Locale.getDefault().getCountry() + "_" + currencyCode;
    }

    public static NumberFormat getFormat(String currencyCode) {
        String localeKey = localeKey(currencyCode);
        NumberFormat numberFormat = formatCache.get(localeKey);
        if (numberFormat != null) {
            return numberFormat;
        }
        NumberFormat createFormat = createFormat(currencyCode);
        formatCache.put(localeKey, createFormat);
        return createFormat;
    }

    private static NumberFormat createFormat(String currencyCode) {
        // Starts from the currency format of the default locale, so grouping and decimal marks
        // follow it.
        NumberFormat currencyInstance = DecimalFormat.getCurrencyInstance();
        try {
            currencyInstance.setCurrency(Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException unused) {
            // Not an ISO currency code: show the given text as the symbol
            DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
            DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            // Any text that Currency.getInstance rejects, e.g. "PTS", becomes the symbol itself.
            decimalFormatSymbols.setCurrencySymbol(currencyCode);
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        return currencyInstance;
    }

    public static String format(double amount, String currencyCode) {
        return getFormat(currencyCode).format(amount);
    }
}
