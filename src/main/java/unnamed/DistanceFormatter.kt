/*
 * Formats a distance in meters as a short string in the device's primary locale. It uses feet and
 * miles for the three countries that unitSystemFor treats as imperial, and meters and kilometers
 * everywhere else. The same locale also sets the decimal and grouping separators.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.util.Locale

object DistanceFormatter {

    fun format(context: Context, meters: Double): String {
        return formatDistance(context.resolveLocale(), meters)
    }

    private fun formatDistance(locale: Locale, meters: Double): String {
        return if (unitSystemFor(locale) == DistanceUnit.IMPERIAL) {

            // Feet are kept below 1000. For example, 300 m gives 984 ft, but 305 m gives 1000.4 ft
            // and so switches to miles, printed as 0.2 mi.
            val feet = meters * 3.28

            // Choose units based on distance
            if (feet < 1000) {
                String.format(locale, "%.0f ft", feet)
            } else {
                val miles = meters / 1609.34
                // From 1000 miles up, the value is rounded and grouped (e.g. "1,243 mi") instead
                // of showing one decimal.
                if (miles >= 1000) {
                    String.format(locale, "%,.0f mi", miles)
                } else {
                    String.format(locale, "%.1f mi", miles)
                }
            }
        } else {
            // Metric uses the same shape: 1_500 m prints "1.5 km" and 2_000_000 m prints "2,000
            // km".
            if (meters < 1_000) {
                String.format(locale, "%.0f m", meters)
            } else if (meters >= 1_000_000) {
                String.format(locale, "%,.0f km", meters / 1_000)
            } else {
                String.format(locale, "%.1f km", meters / 1_000)
            }
        }
    }

    enum class DistanceUnit {
        IMPERIAL, METRIC
    }

    private fun unitSystemFor(locale: Locale): DistanceUnit {
        // The country code is upper-cased before the match. A locale with no country falls into
        // else and gets METRIC.
        return when (locale.country.toUpperCase(Locale.US)) {
            "US", // United States
            "LR", // Liberia
            "MM" -> // Myanmar
                DistanceUnit.IMPERIAL
            else -> DistanceUnit.METRIC
        }
    }

    private fun Context.resolveLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }
    }
}
