package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName
import unnamed.CurrencyFormats
import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Amounts arrive as Long cents and are turned into decimal units on read. currency must be an ISO
 * 4217 code, since formattedCurrency passes it to Currency.getInstance, which throws on unknown
 * codes.
 */
data class MdOffer(

        /* Values are in cents. */
        val finalAmountGross: Long = 0L,
        val finalAmountMin: Long? = null,
        val amountMin: Long? = null,
        val amountNet: Long = 0L,
        val amount: Long = 0L,

        val vat: Double = 0.0,
        val voucherCode: String? = null,
        val voucherAmount: Long? = 0L,
        val currency: String,

        val distance: Int = 0,
        val vehicleType: MdVehicleType,

        val duration: Int? = null,
        val onDemand: Boolean,

        val estimatedArrivalTime: Int? = null,
        val offerIdentifier: String? = null,

        @SerializedName("priceVary")
        val isPriceVariable: Boolean,

		val appliedPromotions: List<MdPromotion>?
   ) : Serializable {

    /**
     * A code alone is not enough; the amount must also be above zero, and a null amount counts as
     * zero.
     */
    fun hasVoucher(): Boolean = voucherCode != null && (voucherAmount ?: 0) > 0

    /**
     * Returns the total amount of the offer incl. VAT.
     *
     *
     */
    val finalAmountGrossFormattedString: String
        get() = getPriceFormattedString(floatingPointFinalAmountGross)

    /**
     * Returns the final voucher amount.
     *
     *
     */
    val voucherAmountFormattedString: String
        get() = getPriceFormattedString(floatingPointVoucherAmountBrutto)

    /**
     * Returns the currency's symbol. Example: `€`
     */
    val formattedCurrency: String
        get() = Currency.getInstance(currency).getSymbol(Locale.getDefault())

    /**
     * Returns the total amount of the offer incl. VAT.
     * <br></br><br></br>
     *
     * See [.finalAmountGross].
     *
     */
    val floatingPointFinalAmountGross: BigDecimal
        get() = toBigDecimal(finalAmountGross)

    /**
     * Unlike toBigDecimal, null stays null here, so callers can tell a missing minimum from a zero
     * one.
     */
    val floatingPointFinalAmountMin: BigDecimal?
        get() = if (finalAmountMin == null) null else toBigDecimal(finalAmountMin)

    /**
     * Returns the total amount of the offer incl. VAT.
     * <br></br><br></br>
     *
     * This method should only be used when calculating with the value or if the unit cost is
     * required.
     *
     *
     * See [.amount].
     *
     */
    val floatingPointAmount: BigDecimal
        get() = toBigDecimal(amount)

    /**
     * Same null rule as floatingPointFinalAmountMin.
     */
    val floatingPointAmountMin: BigDecimal?
        get() = if (amountMin == null) null else toBigDecimal(amountMin)

    /**
     * Returns the amount of the voucher incl. VAT.
     * <br></br><br></br>
     *
     * This method should only be used when calculating with the value or if the unit cost is
     * required. Otherwise use <pre>voucherAmountFormattedString</pre> to display the
     * voucher price to the user.
     *
     *
     * See [.voucherAmount].
     *
     */
    val floatingPointVoucherAmountBrutto: BigDecimal
        get() = toBigDecimal(voucherAmount)

    /**
     * Returns the price formatted with the offer's currency.
     *
     * @param decimal The value to be formatted
     */
    private fun getPriceFormattedString(decimal: BigDecimal): String {
        // The BigDecimal is narrowed to Double before formatting.
        return CurrencyFormats.format(decimal.toDouble(), currency)
    }

    /**
     * Converts the specified value to a [BigDecimal].
     *
     * @param value in cents
     */
    private fun toBigDecimal(value: Long?): BigDecimal {
        // Exact division by 100, so no rounding: 1999 cents gives 19.99. A null value becomes
        // zero, so a missing voucherAmount reads as 0.00.
        return BigDecimal.valueOf(value ?: 0).divide(BigDecimal.valueOf(100))
    }
}
