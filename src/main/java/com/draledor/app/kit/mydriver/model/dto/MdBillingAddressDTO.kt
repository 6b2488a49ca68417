/*
 * Describes one billing address: the address and owner ids, group name, state code and second
 * address line default to null, while the group id, company, names, street, zip, city and country
 * fields must be supplied.
 */
package com.draledor.app.kit.mydriver.model.dto

data class MdBillingAddressDTO (
    val addressId: Long? = null,
    val ownerId: Long? = null,
    val groupId: Long,
    val group: String? = null,
    val companyName: String,
    val salutation: String,
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String? = null,
    val zip: String,
    val city: String,
    val stateCode: String? = null,
    val country: String,
    val countryCode: String
)
