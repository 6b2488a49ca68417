/*
 * Gson request body for creating a rental offer configuration; the sort type goes out under the
 * JSON name sort.
 */
package com.draledor.app.kit.one.manager.rac.offer

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer

import java.io.Serializable

data class SoRentalOfferConfigurationCreateRequestModel(
        @SerializedName("offerId") val offerId: String,
        @SerializedName("currency") val currency: String?,
        val profileId: String?,
        @SerializedName("sort") val sortType: SoRentalOffer.SortType
) : Serializable
