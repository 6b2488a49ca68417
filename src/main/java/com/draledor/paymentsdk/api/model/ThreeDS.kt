/*
 * Wraps one channel string in a value type with data-class equality.
 */
package com.draledor.paymentsdk.api.model

data class ThreeDS(
    val channel: String
)
