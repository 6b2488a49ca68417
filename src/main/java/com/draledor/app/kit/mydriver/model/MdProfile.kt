/*
 * Serializable customer profile with optional company, payment, invoice and employee links.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdProfile(
    val profileId: Int,
    val name: String,
    val customerId: Int,
    val companyId: Long? = null,
    var defaultPaymentMethodId: Long? = null,
    var defaultInvoiceAddressId: Long? = null,
    var employeeId: String?
) : Serializable {
    /**
     * True whenever companyId is non-null, whatever the other fields hold.
     */
    val isCorporateProfile: Boolean
        get() = companyId != null
}
