package unnamed

import android.content.Context

/** The country a screen is localized for: the given region (a country code), else the device's. */
object StringLocalizer {
    @JvmStatic
    fun localized(context: Context, region: String): String =
        region.ifEmpty { context.resources.configuration.locales[0].country }
}
