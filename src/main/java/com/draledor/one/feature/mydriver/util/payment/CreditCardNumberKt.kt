/*
 * Formats a card number for display as a zero-padded four-character suffix after fixed mask
 * groups.
 */
@file:JvmName("CreditCardNumberKt")

package com.draledor.one.feature.mydriver.util.payment

import com.draledor.app.kit.mydriver.model.MdCreditCard

val MdCreditCard.lastFour: String
  get() {
    // Longer values keep their last four characters, and shorter ones get leading zeros, so 12
    // becomes 0012.
    var last4 = this.cardNumber.toString()

    if (last4.length > 4) {
      last4 = last4.substring(last4.length - 4)
    } else if (last4.length < 4) {
      for (i in 0 until 4 - last4.length) {
        last4 = "0" + last4
      }
    }
    return last4
  }

fun MdCreditCard.getMaskedCreditCardNumber(): String {
  return "••••  ••••  ••••  $lastFour"
}
