// A billing address of the customer as the MyDriver API returns it.
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdBillingAddress(
    val addressId: Long,
    val groupId: Long? = null,
    val group: String? = null,
    val companyName: String? = null,
    val salutation: MdSalutation? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val country: String? = null,
    val countryCode: String? = null
) : Serializable
