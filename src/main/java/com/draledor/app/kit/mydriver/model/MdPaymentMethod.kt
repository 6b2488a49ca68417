/*
 * Describes a Serializable payment method: an id defaulting to -1, a PaymentType, an optional
 * credit card and payment instrument, and a profileId, its only mutable field.
 */
package com.draledor.app.kit.mydriver.model

import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument
import java.io.Serializable

data class MdPaymentMethod(

        val id: Long = -1L,
        val type: MdPaymentMethod.PaymentType,
        val card: MdCreditCard?,
        val sixtPayment: SoPaymentInstrument? = null,
        var profileId: Long

        ) : Serializable {

    enum class PaymentType {
        CC,
        BULK,
        SX_PAYMENT

    }
}
