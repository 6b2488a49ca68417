/*
 * Describes one protection option's fee terms; each fee is an Amount pairing a numeric value with
 * its display text and currency.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable
import java.util.Currency

data class SoProtectionOption(
    var id: String,
    val minimumJourneyFee: Amount,
    val minutePrice: Amount,
    val dailyCap: Amount,
    val deductible: Amount
) : Serializable {
    data class Amount(
        val value: Double,
        val display: String,
        val currency: Currency
    ) : Serializable
}
