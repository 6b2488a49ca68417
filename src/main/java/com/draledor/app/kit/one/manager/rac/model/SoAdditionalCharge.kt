/*
 * A serializable additional charge whose JSON type and status strings map to enum constants
 * through Gson's SerializedName names. A charge can nest further charges in subCharges and records
 * the chosen ones in selectedSubCharges.
 */
package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SoAdditionalCharge(
    val id: String,
    val type: Type,
    val title: String?,
    val subtitle: String? = null,
    val description: String? = null,
    val status: Status? = null,
    var amount: Int? = null,
    val maxAmount: Int? = null,
    val enabled: Boolean,
    val price: SoRentalOfferPrice?,
    val iconUrl: String? = null,
    val subCharges: List<SoAdditionalCharge>? = null,
    val selectedSubCharges: List<SoSelectedSubCharges>? = null
) : Serializable {

    enum class Type : Serializable {
        @SerializedName("group")
        GROUP,
        @SerializedName("single")
        SINGLE,
        @SerializedName("multiple")
        MULTIPLE,
        @SerializedName("radio")
        RADIO
    }

    enum class Status : Serializable {
        @SerializedName("default")
        DEFAULT,
        @SerializedName("available")
        AVAILABLE,
        @SerializedName("selected")
        SELECTED,
        @SerializedName("included")
        INCLUDED,
        @SerializedName("excluded")
        EXCLUDED,
        @SerializedName("mandatory")
        MANDATORY,
        @SerializedName("group")
        GROUP
    }

    /**
     * Keeps only the id and title of a chosen sub-charge rather than a full nested charge.
     */
    data class SoSelectedSubCharges(
        val id: String,
        val title: String
    ) : Serializable
}
