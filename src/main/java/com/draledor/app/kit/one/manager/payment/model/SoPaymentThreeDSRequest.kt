/*
 * Wraps a single SoPaymentActionRequest under the property name paymentActionResult.
 */
package com.draledor.app.kit.one.manager.payment.model

import java.io.Serializable

data class SoPaymentThreeDSRequest(val paymentActionResult: SoPaymentActionRequest) : Serializable
