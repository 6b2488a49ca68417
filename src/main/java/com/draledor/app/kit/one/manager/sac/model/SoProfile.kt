/*
 * Serializable user profile carrying billing address, payment instruments, email, preselection and
 * blocked flags, loyalty status and corporate rate, read by Gson with corporateRate taken from the
 * "corporateCustomerReference" JSON key. Defaults fill anything left out. A second constructor
 * lets Java callers pass a bit mask that picks which parameters fall back to those defaults.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument
import java.io.Serializable
import unnamed.DefaultConstructorMarker

/**
 * In the mask constructor, bit values 1, 8, 16, 32, 256 and 1024 reset id,
 * isInvoicingAddressRequired, isInvoicingAddressEditable, invoicingAddressInfoMessage,
 * emailAddress and isBlocked. For example, mask 9 (1 + 8) gives id "" and
 * isInvoicingAddressRequired false. A null id also becomes "" with no bit set. Other bits are
 * ignored and marker is never read.
 */
data class SoProfile(
        var id: String = "",
        var name: String,
        var invoicingAddress: SoUserAddress? = null,
        val isInvoicingAddressRequired: Boolean? = false,
        val isInvoicingAddressEditable: Boolean? = true,
        val invoicingAddressInfoMessage: String? = "",
        var paymentInstrument: SoPaymentInstrument? = null,
        var corporateCard: SoPaymentInstrument? = null,
        var emailAddress: String? = "",
        var isPreselected: Boolean = false,
        var isBlocked: Boolean? = false,
        val loyaltyStatus: LoyaltyStatus? = null,
        @SerializedName("corporateCustomerReference")
        var corporateRate: CorporateRate? = null
        ) : Serializable {

    /** For Java callers: each bit of [mask] leaves its parameter (by position) at its default. */
    constructor(id: String?, name: String, invoicingAddress: SoUserAddress?, isInvoicingAddressRequired: Boolean?,
                isInvoicingAddressEditable: Boolean?, invoicingAddressInfoMessage: String?, paymentInstrument: SoPaymentInstrument?,
                corporateCard: SoPaymentInstrument?, emailAddress: String?, isPreselected: Boolean, isBlocked: Boolean?,
                loyaltyStatus: LoyaltyStatus?, corporateRate: CorporateRate?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if ((mask and 1) != 0 || id == null) "" else id, name, invoicingAddress,
            if ((mask and 8) != 0) false else isInvoicingAddressRequired,
            if ((mask and 16) != 0) true else isInvoicingAddressEditable,
            if ((mask and 32) != 0) "" else invoicingAddressInfoMessage,
            paymentInstrument, corporateCard, if ((mask and 256) != 0) "" else emailAddress,
            isPreselected, if ((mask and 1024) != 0) false else isBlocked, loyaltyStatus, corporateRate)
}
