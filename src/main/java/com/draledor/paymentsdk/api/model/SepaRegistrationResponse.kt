package com.draledor.paymentsdk.api.model

import java.io.Serializable

/**
 * Response object of a SEPA direct debit registration
 *
 * @property iban Contains IBAN for which the authorization for the DirectDebit is requested
 * @property bic Contains BIC for the bank account for which the authorization for the DirectDebit is requested
 * @property status Contains the registration status
 *
 * @constructor Creates SepaRegistrationResponse with the supplied and necessary information
 */
data class SepaRegistrationResponse(
        val iban: String,
        val bic: String?,
        val status: String?
) : Serializable
