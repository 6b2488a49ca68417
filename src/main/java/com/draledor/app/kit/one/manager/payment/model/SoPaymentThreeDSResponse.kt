/*
 * Holds a response Type with nullable redirect, token and transaction id; none has a default, so
 * all must be passed.
 */
package com.draledor.app.kit.one.manager.payment.model

import java.io.Serializable

data class SoPaymentThreeDSResponse(
    val type: Type,
    val redirect: SoRedirectResponse?,
    val token: String?,
    val transactionId: String?,
) : Serializable
