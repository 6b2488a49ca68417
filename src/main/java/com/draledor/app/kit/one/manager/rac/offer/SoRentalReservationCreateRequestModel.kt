/*
 * Holds the data sent to create a rental reservation. It is a plain carrier with no logic of its
 * own. Gson's SerializedName annotations rename three fields in the JSON: customerData is sent as
 * "drivers", language as "communicationLanguage" and paymentMethods as "payments".
 */
package com.draledor.app.kit.one.manager.rac.offer

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest
import java.io.Serializable
import java.util.Locale

/**
 * Only configurationId and customerData are required, and profileId and paymentMethods may be
 * null. When no language is passed, it is taken from the device's default locale at construction
 * time; for example, a German default locale gives "de".
 */
data class SoRentalReservationCreateRequestModel(
    val configurationId: String,
    val profileId: String?,
    val referenceFields: List<ReferenceFieldKeyValuePair>? = null,

    val bonusProgram: SoRentalReservationCreateRequest.BonusProgram? = null,
    val comment: String? = null,
    val flightNumber: String? = null,

    @SerializedName("drivers")
    val customerData: List<SoRentalReservationCreateRequest.CustomerData>,

    @SerializedName("communicationLanguage")
    val language: String = Locale.getDefault().language,

    @SerializedName("payments")
    val paymentMethods: List<SoRentalReservationCreateRequest.CustomerPayment>?,

    val threeDS: SoPaymentThreeDSRequest? = null
) : Serializable
