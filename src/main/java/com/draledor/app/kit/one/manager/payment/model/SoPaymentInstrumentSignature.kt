/*
 * Wraps a signature string that, being var, can be reassigned after construction.
 */
package com.draledor.app.kit.one.manager.payment.model

import java.io.Serializable

data class SoPaymentInstrumentSignature(
    var signature: String
) : Serializable
