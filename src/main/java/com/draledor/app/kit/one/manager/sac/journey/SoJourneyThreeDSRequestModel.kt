/*
 * Wraps a SoPaymentThreeDSRequest as the single threeDS field of a journey request.
 */
package com.draledor.app.kit.one.manager.sac.journey

import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest

data class SoJourneyThreeDSRequestModel(
    val threeDS: SoPaymentThreeDSRequest
)
