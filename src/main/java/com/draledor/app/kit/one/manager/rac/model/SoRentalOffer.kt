// The parts of a Sixt One rental offer (RAC) that the offer list, offer details and configurations share.
package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SoRentalOffer private constructor() {

    enum class VehicleType : Serializable {
        @SerializedName("car")
        CAR,
        @SerializedName("truck")
        TRUCK
    }

    /** The order of an offer list; each offer's [SortIndexes] gives its place. */
    enum class SortType : Serializable {
        @SerializedName("price")
        PRICE,
        @SerializedName("mileage")
        MILEAGE,
        @SerializedName("vehicle")
        VEHICLE
    }

    enum class Status : Serializable {
        @SerializedName("available")
        AVAILABLE,
        @SerializedName("sold_out")
        SOLD_OUT
    }

    enum class PaymentOptionType : Serializable {
        @SerializedName("prepaid")
        PREPAID,
        @SerializedName("postpaid")
        POSTPAID
    }

    enum class BillingSectionType : Serializable {
        @SerializedName("single")
        SINGLE,
        @SerializedName("group")
        GROUP
    }

    enum class RequiredFieldType : Serializable {
        @SerializedName("birthday")
        BIRTHDAY,
        @SerializedName("address")
        ADDRESS,
        @SerializedName("phone")
        PHONE
    }

    data class RequiredField(val key: RequiredFieldType) : Serializable

    data class Headlines(
        val title: String,
        val subtitle: String?,
        val description: String?
    ) : Serializable

    data class ModelExample(
        val name: String,
        val similarModels: List<String>? = null
    ) : Serializable

    data class VehicleFleetImage(
        val fullsize: String?,
        val modern: String?,
        val legacy: String?
    ) : Serializable

    data class MileageInfo(val description: String) : Serializable

    data class SortIndexes(
        val vehicleMode: Int,
        val mileage: Int,
        val basePrice: Int
    ) : Serializable

    data class Prices(
        val total: SoRentalOfferPrice?,
        val base: SoRentalOfferPrice?
    ) : Serializable

    data class IncludedCharge(val description: String) : Serializable

    data class ChargeSummary(val description: String) : Serializable

    data class PaymentOption(
        val type: PaymentOptionType,
        val base: SoRentalOfferPrice? = null,
        val deposit: SoRentalOfferPrice? = null
    ) : Serializable

    data class Payment(
        val paymentOptions: List<PaymentOption>,
        var selectedPaymentOptionType: PaymentOptionType? = null,
        var paymentRequired: Boolean = false
    ) : Serializable

    data class BillingSection(
        val id: Int? = null,
        val title: String,
        val type: BillingSectionType? = null,
        val reference: String? = null,
        val items: List<BillingSection>? = null,
        val price: SoRentalOfferPrice? = null
    ) : Serializable
}
