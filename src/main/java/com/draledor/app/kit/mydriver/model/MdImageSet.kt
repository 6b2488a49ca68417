/*
 * Holds optional image strings per screen density and picks one for a display.
 */
package com.draledor.app.kit.mydriver.model

import android.util.DisplayMetrics
import java.io.Serializable

data class MdImageSet(
        var mdpi: String? = null,
        var hdpi: String? = null,
        var xhdpi: String? = null,
        var xxhdpi: String? = null
) : Serializable {

    fun getForMetric(metric: DisplayMetrics): String? {
        // Checks from the highest density down, so 320 dpi misses XXHIGH (480), matches XHIGH and
        // returns xhdpi even if it is null.
        return when {
            metric.densityDpi >= DisplayMetrics.DENSITY_XXHIGH -> xxhdpi
            metric.densityDpi >= DisplayMetrics.DENSITY_XHIGH -> xhdpi
            metric.densityDpi >= DisplayMetrics.DENSITY_HIGH -> hdpi
            else -> mdpi
        }
    }
}
