/*
 * Error that can be thrown and passed around, with the JSON field error_code mapped to errorCode.
 */
package com.draledor.paymentsdk.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Error message for failed requests
 */
data class PaymentSdkError(
    @SerializedName("error_code")
    var errorCode: ErrorCode?,
    override var message: String
) : Throwable(message), Serializable {
    /**
     * These body properties are ignored by the data class's equals, hashCode and copy.
     */
    var httpStatusCode: Int = 0
    var title: String = ""
}
