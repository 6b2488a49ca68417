/*
 * Immutable voucher model: a code and description, a discount of a fixed amount or a percentage,
 * its purpose, and the time window in which it applies.
 */
package com.draledor.app.kit.one.manager.vouchers.model

import java.util.Currency

import org.threeten.bp.ZonedDateTime

data class SoVoucher(val code: String,
                     val description: String,
                     val discount: Discount,
                     val purpose: SoVoucherPurpose,
                     val validFrom: ZonedDateTime,
                     val validTo: ZonedDateTime) {

    /**
     * The currency is nullable, and nothing here ties its presence to the discount type.
     */
    data class Discount(val type: Type, val value: Double, val currency: Currency?) {

        enum class Type {
            FIXED_AMOUNT,
            PERCENTAGE
        }
    }
}
