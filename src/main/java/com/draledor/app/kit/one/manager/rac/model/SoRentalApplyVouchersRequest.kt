/*
 * Request body for applying voucher codes to a rental, with an optional currency and measurement
 * system. With Gson, the codes go out as vouchers and the currency code as currency, while
 * measurementSystem keeps its own name.
 */
package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName
import unnamed.DefaultConstructorMarker

data class SoRentalApplyVouchersRequest(
    @SerializedName("currency")
    val currencyCode: String? = null,
    val measurementSystem: String? = null,
    @SerializedName("vouchers")
    val voucherCodes: List<String>
) {

    /** For Java callers: the defaults are null, so [mask] changes nothing. */
    constructor(currencyCode: String?, measurementSystem: String?, voucherCodes: List<String>, mask: Int, marker: DefaultConstructorMarker?) :
        this(currencyCode, measurementSystem, voucherCodes)
}
