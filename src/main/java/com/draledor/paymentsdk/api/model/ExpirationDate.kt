/*
 * Card expiry held as plain month and year integers, and Serializable.
 */
package com.draledor.paymentsdk.api.model

import java.io.Serializable

data class ExpirationDate(val month: Int, val year: Int) : Serializable
