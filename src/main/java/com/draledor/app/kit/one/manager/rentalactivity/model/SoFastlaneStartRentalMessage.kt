/*
 * Carries what is needed to start a rental: reservation ID, PIN, an optional wallet ID and
 * optional ThreeDS payment data.
 */
package com.draledor.app.kit.one.manager.rentalactivity.model

import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest
import java.io.Serializable

data class SoFastlaneStartRentalMessage(
        val reservationId: String,
        val pin: String,
        val walletId: String?,
        val threeDS: SoPaymentThreeDSRequest? = null
) : Serializable
