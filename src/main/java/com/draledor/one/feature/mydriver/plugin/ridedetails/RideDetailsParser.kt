package com.draledor.one.feature.mydriver.plugin.ridedetails

class RideDetailsParser {

    companion object factory {
        // Returns the trimmed text before the first comma, or the whole text if there is none.
        fun parseFirstField(name: String): String {
            val secondFieldStartIndex = name.indexOf(",")
            // A comma at index 0 counts as no comma, so ",a" is returned whole as ",a". "Main St
            // 5, Berlin" gives "Main St 5".
            val firstAddressEndIndex = if (secondFieldStartIndex > 0) secondFieldStartIndex else name.length

            return name
                .substring(0, firstAddressEndIndex)
                .trim()
        }
    }
}
