/*
 * Describes a promotion card with its texts, a redirection target and optional image URLs per
 * screen density. Gson maps each redirection value by its SerializedName, and ImageUrlSet chooses
 * the URL that matches a device's density.
 */
package com.draledor.app.kit.one.manager.vouchers.model

import android.util.DisplayMetrics
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SoPromotionItem(val title: String, val subTitle: String,
                           val imageURLs: ImageUrlSet? = null,
                           val redirectionIdentifier: RedirectionIdentifier,
                           val isHighlighted: Boolean = false) {

    enum class RedirectionIdentifier : Serializable {
        @SerializedName("RIDE")
        RIDE,
        @SerializedName("REFER")
        REFER,
        @SerializedName("RENT")
        RENT,
        @SerializedName("SHARE")
        SHARE
    }

    class ImageUrlSet(
        var mdpi: String? = null,
        var hdpi: String? = null,
        var xhdpi: String? = null,
        var xxhdpi: String? = null
    ) {

        /**
         * Picks the highest density bucket the device reaches: densityDpi 320 (XHIGH) returns
         * xhdpi, 480 or more returns xxhdpi, and anything below 240 returns mdpi. A null entry is
         * returned as is, with no fallback to another density.
         */
        fun getImageURLForMetric(metric: DisplayMetrics): String? = if (metric.densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            xxhdpi
        } else (if (metric.densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            xhdpi
        } else if (metric.densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            hdpi
        } else {
            mdpi
        })

    }
}
