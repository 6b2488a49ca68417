/*
 * Serializable reference to a stored payment method by its id, which may be null.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdPaymentMethodReferenceDTO(val id: Long?) : Serializable
