/*
 * Serializable reference to a billing address by id, here a nullable String.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdBillingAddressReferenceDTO (
    val addressId: String?
) : Serializable
