/*
 * Models a price quote as a Serializable tree: per-unit prices and included quantities keyed by
 * PricingUnit, plus an optional pickup fee, daily cap and loss damage waiver. Amount sits inside
 * TotalPrice, QuoteElement and UnitPrice, so each monetary figure in the quote carries its own
 * currency.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable
import java.util.ArrayList
import java.util.Currency

data class SoQuote(
    var id: String,
    var pricePerUnit: Set<UnitPrice>,
    var includedItems: ArrayList<IncludedItem>,
    val pickupFee: QuoteElement?,
    val dailyCap: QuoteElement?,
    val freeReservationMinutes: Int,
    val freeParkingIncluded: Boolean,
    val lossDamageWaiver: Amount?
) : Serializable {

    data class TotalPrice(
        var amount: Amount
    ) : Serializable

    data class Amount(
        var value: Double,
        var currency: Currency
    ) : Serializable

    data class IncludedItem(
        var pricingUnit: PricingUnit,
        var quantity: Long
    ) : Serializable

    /**
     * pricePerUnit holds these in a Set, so two UnitPrice values equal in all five fields become
     * one entry, because data class equality compares every property.
     */
    data class UnitPrice(
        var totalPrice: TotalPrice,
        var usageType: UsageType,
        var taxRate: String,
        var taxCategory: String,
        var pricingUnit: PricingUnit
    ) : Serializable

    data class QuoteElement(
        val amount: Amount
    ) : Serializable

    /**
     * MIN = minute | KM = kilometer
     */
    enum class PricingUnit {
        MIN, KM
    }


    enum class UsageType {
        DRIVING,
        EXTENDED_RESERVATION
    }
}
