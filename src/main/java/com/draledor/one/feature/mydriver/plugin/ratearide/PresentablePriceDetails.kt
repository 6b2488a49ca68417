package com.draledor.one.feature.mydriver.plugin.ratearide

import java.math.BigDecimal
import java.math.RoundingMode

/** The ride's price: its label and amount, marked as estimated while it may vary, loading while a hailed ride's fare runs. */
class PresentablePriceDetails(val priceLabel: String, val currency: String, val amount: BigDecimal,
                              val isEstimated: Boolean, val isPriceVisible: Boolean, val isLoading: Boolean) {
    val estimatedPriceInfo: String? get() = if (isEstimated) "*" else null
    val priceText: String? get() = if (isPriceVisible) "$currency ${amount.setScale(2, RoundingMode.HALF_UP)}" else null
}
