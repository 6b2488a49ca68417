package com.draledor.paymentsdk.utils

import com.draledor.paymentsdk.api.model.Brand

/**
 * Card number helpers of the payment SDK: the masked number kept with a registered instrument,
 * the brand a number belongs to (by its leading digits) and the Luhn check of a number.
 */
object PaymentUtils {

  private const val BIN_LENGTH = 6
  private const val SUFFIX_LENGTH = 3

  /** The card number without blanks, its first six digits (the BIN) and last three kept, the rest masked. */
  fun getObfuscatedCardNumber(cardNumber: String): String {
    val number = cardNumber.filterNot { it.isWhitespace() }
    if (number.length <= BIN_LENGTH + SUFFIX_LENGTH) return number
    return number.take(BIN_LENGTH) + "*".repeat(number.length - BIN_LENGTH - SUFFIX_LENGTH) + number.takeLast(SUFFIX_LENGTH)
  }

  /** The brand of a card number by its issuer prefix; throws NumberFormatException when it doesn't start with digits. */
  fun getBrandfromCardNumber(cardNumber: String): Brand {
    val number = cardNumber.filterNot { it.isWhitespace() }
    val prefix2 = number.take(2).toInt()
    val prefix4 = if (number.length >= 4) number.take(4).toInt() else prefix2
    return when {
      number.startsWith("4") -> Brand.VISA
      prefix2 == 34 || prefix2 == 37 -> Brand.AMEX
      prefix2 == 36 || prefix2 == 38 || prefix2 == 30 -> Brand.DINERS
      prefix4 in 2221..2720 || prefix2 in 51..55 -> Brand.MASTERCARD
      prefix4 == 1220 || prefix4 == 1920 -> Brand.AIRPLUS
      prefix4 in 3528..3589 -> Brand.JCB
      prefix4 == 6011 || prefix2 == 65 -> Brand.DISCOVER
      prefix2 == 62 -> Brand.CUP
      prefix2 == 50 || prefix2 in 56..69 -> Brand.MAESTRO
      else -> Brand.UNKNOWN
    }
  }

  /** True when the digits of the card number pass the Luhn (mod 10) checksum. */
  fun passesLuhnChecksum(cardNumber: String): Boolean {
    if (cardNumber.isEmpty() || !cardNumber.all { it.isDigit() }) return false
    var sum = 0
    cardNumber.reversed().forEachIndexed { index, c ->
      var digit = c - '0'
      if (index % 2 == 1) {
        digit *= 2
        if (digit > 9) digit -= 9
      }
      sum += digit
    }
    return sum % 10 == 0
  }
}
