/*
 * Holds just the HTTP status code of a response with no body, as a serializable data class.
 */
package com.draledor.paymentsdk.restservice

import java.io.Serializable

internal data class EmptyResponseBody(val httpStatusCode: Int) : Serializable
