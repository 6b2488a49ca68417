/*
 * Holds one corporate profile's settings: its name, contact email, invoicing address with
 * required, editable and message flags, and an optional payment instrument.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument

data class SoUserCorporateProfileConfigurations (
  val profileName: String,
  var emailAddress: String? = "",
  var invoicingAddress: SoUserAddress? = null,
  val isInvoicingAddressRequired: Boolean = false,
  val isInvoicingAddressEditable: Boolean = true,
  val invoicingAddressInfoMessage: String = "",
  var paymentInstrument: SoPaymentInstrument? = null
)
