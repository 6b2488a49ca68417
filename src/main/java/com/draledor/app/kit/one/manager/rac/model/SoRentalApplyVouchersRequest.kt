package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName

data class SoRentalApplyVouchersRequest(
    @SerializedName("currency")
    val currencyCode: String? = null,
    val measurementSystem: String? = null,
    @SerializedName("vouchers")
    val voucherCodes: List<String>
)
