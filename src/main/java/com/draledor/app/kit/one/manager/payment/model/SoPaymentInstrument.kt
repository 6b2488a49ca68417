/*
 * Holds one payment instrument's identifiers, validity month and year, and method and system
 * names; iban and bic default to null, but nullable token has no default and must always be
 * passed.
 */
package com.draledor.app.kit.one.manager.payment.model

import java.io.Serializable

data class SoPaymentInstrument(
    val publicNumber: String,
    val validityDateMonth : Int,
    val validityDateYear: Int,
    val paymentMethod: String,
    val paymentSystem: String,
    val iban: String? = null,
    val bic: String? = null,
    val id: String,
    val token: String?
) : Serializable
