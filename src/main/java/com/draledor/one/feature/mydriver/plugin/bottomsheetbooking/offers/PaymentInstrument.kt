package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers

import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument

/**
 * This method is used to get the last four digits of the payment method
 */
internal fun SoPaymentInstrument.getLastFour(): String =
  if (this.publicNumber.length > 4) {
    // Longer numbers keep the last four characters, so "123456" gives "3456".
    this.publicNumber.substring(this.publicNumber.length - 4)
  } else if (this.publicNumber.length < 4) {
    // Shorter numbers are left-padded with zeros, so "12" becomes "0012".
    var append = "0"
    var str: String = this.publicNumber
    repeat(4 - this.publicNumber.length) {
      str = append + str
    }
    str
  } else {
    this.publicNumber
  }
