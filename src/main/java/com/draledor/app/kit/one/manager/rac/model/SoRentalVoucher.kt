/*
 * Records a voucher's application result: applied flag, optional error text and optional price
 * value.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class SoRentalVoucher(
        val applied: Boolean,
        val error: String? = null,
        val name: String,
        val value: SoRentalOfferPrice? = null,
        val voucherNumber: String
): Serializable
