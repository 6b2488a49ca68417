/*
 * An Exception carrying a required SoPaymentThreeDSResponse and an optional message that is passed
 * to Exception.
 */
package com.draledor.app.kit.one.manager.sac.model.error

import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse

data class SoPaymentThreeDSError(
    override val message: String? = null,
    val errorData: SoPaymentThreeDSResponse
) : Exception(message)
