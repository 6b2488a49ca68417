/*
 * Holds a parsed invoice whose id, total and lines all default when absent. Gson SerializedName
 * annotations map the JSON's bruttoCost keys onto each line item's amount and currency.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime
import java.util.Currency

data class Invoice(
        val id: Id? = null,
        val totals: Total? = null,
        val lines: List<LineItem> = emptyList()
) {

    data class Id(
            val number: String,
            val version: String,
            val publicNumber: String,
            val createdAt: ZonedDateTime
    )

    data class Total(
            val bruttoTotalAmount: Double,
            val bruttoTotalCurrency: Currency
    )

    data class LineItem(
            val productCode: InvoiceLineItemProductCode,
            val quantity: Int,
            @SerializedName("bruttoCostAmount")
            val amount: Long,
            @SerializedName("bruttoCostCurrency")
            val currency: Currency
    ) {
        /**
         * The amount divided by 100.
         */
        val amountInCents get() = amount/100.0
    }
}
