package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName

/**
 * Convenience class which holds [SepaRegistrationMessage] in a generic `message` property
 *
 * @property message DTO
 *
 * @constructor Creates SepaRegistrationPaymentMethodMessage with the supplied and necessary information
 */
data class SepaRegistrationPaymentMethodMessage(
        @SerializedName("payment_method")
        val message: SepaRegistrationMessage
)
