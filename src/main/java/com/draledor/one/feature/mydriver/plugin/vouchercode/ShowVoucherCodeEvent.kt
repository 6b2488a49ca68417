package com.draledor.one.feature.mydriver.plugin.vouchercode

/** Shows the voucher code entry of the booking, filled with [voucherCode] if one is applied. */
class ShowVoucherCodeEvent(val voucherCode: String? = null)
