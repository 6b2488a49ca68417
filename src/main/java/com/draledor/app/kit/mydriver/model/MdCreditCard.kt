/*
 * Describes a stored payment card that can be serialized, together with an enum for its card
 * brand.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MdCreditCard(
        val cardNumber: Int,
        val cardExpiryMonth: Int,
        val cardExpiryYear: Int,
        val cardHolderName: String,
        val recurringDetailReference: String?,
        val ccv: String? = null,
        val variant: Variant,
        val adyenEncryptedCard: String?)
    : Serializable {

    /**
     * Gson reads and writes each annotated constant under its short lowercase key, and
     * UNSUPPORTED_CARD under its own constant name.
     */
    enum class Variant : Serializable {
        @SerializedName("visa")
        VISA,

        @SerializedName("amex")
        AMERICAN_EXPRESS,

        @SerializedName("mc")
        MASTER,

        @SerializedName("discover")
        DISCOVER,

        @SerializedName("diners")
        DINERS_CLUB,

        @SerializedName("jcb")
        JCB,

        UNSUPPORTED_CARD
    }
}
