package com.draledor.one.feature.mydriver.plugin.vouchercode

/** Shows the voucher code entry of the booking. */
class ShowVoucherCodeEvent
