/*
 * Carries one payment action: a required Type plus an optional redirect, flow result and
 * transaction id, all defaulting to null.
 */
package com.draledor.app.kit.one.manager.payment.model

import java.io.Serializable

data class SoPaymentActionRequest(
    val type: Type,
    val redirect: SoRedirectRequest? = null,
    val flowResult: String? = null,
    val transactionId: String? = null,
) : Serializable
