package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument
import java.io.Serializable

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
        ) : Serializable
