/*
 * Names the default payment method by its non-null String id.
 */
package com.draledor.app.kit.mydriver.model.dto

data class MdDefaultPaymentDTO(
    val paymentMethodId: String
)
