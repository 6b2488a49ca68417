/*
 * Serializable customer handle with defaults: customerId -1, email and names empty, phone null.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdCustomerReference(
        var customerId: Long = -1,
        var email: String? = "",
        var firstName: String? = "",
        var lastName: String? = "",
        var phone: String? = null
) : Serializable
