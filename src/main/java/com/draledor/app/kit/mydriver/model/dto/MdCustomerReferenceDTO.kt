/*
 * Serializable reference to a customer by its non-null Long id.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdCustomerReferenceDTO (
    val customerId: Long
) : Serializable
