/*
 * Holds an identifier paired with a security token as an immutable value.
 */
package com.draledor.one.base.persistence.model

data class RentalActivity(
        val id: String,
        val securityToken: String
)
